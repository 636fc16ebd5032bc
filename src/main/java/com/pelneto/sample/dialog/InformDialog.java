/*
 * Untitled, full-width dialog that shows the given text in tvTitle until OK is tapped; the text is
 * kept from construction until onCreate runs on first show.
 */
package com.pelneto.sample.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelneto.sample.R;

/**
 * Shows a text with an OK button that closes the dialog.
 */
public class InformDialog extends Dialog {

    private String title;

    public InformDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_inform);
        Window window = getWindow();
        // Full width, height fitting the content, on a transparent window background so only the
        // layout draws.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        findViewById(R.id.tvOK).setOnClickListener(view -> dismiss());
    }
}
