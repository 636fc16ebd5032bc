/*
 * Two-choice dialog whose texts are stored by the constructors and applied in onCreate when it is
 * first shown. Both buttons go through onClick, which tells the listener whether the right button
 * was tapped and then dismisses.
 */
package com.pelneto.sample.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelneto.sample.R;

/**
 * Dialog with a title, a message and two buttons, or one in the one-button form. The right button
 * reports true through isActionYes, the left one false; either then closes the dialog.
 */
public class MessageDialog extends Dialog {

    /**
     * Called on every button tap, so it must not be null.
     */
    private DialogListener dialogListener;
    private String title;
    private String left;
    private String right;
    private String message;

    public MessageDialog(Context context, String title, String left, String right, String message, DialogListener dialogListener) {
        super(context);
        this.title = title;
        this.left = left;
        this.right = right;
        this.message = message;
        this.dialogListener = dialogListener;
    }

    /**
     * One button, titled titleYes, under the number.
     */
    public MessageDialog(Context context, String title, String number, String titleYes, DialogListener dialogListener) {
        // Passes null as the left text, which hides the left button in onCreate, and shows number
        // as the message.
        this(context, title, null, titleYes, number, dialogListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvLeft = findViewById(R.id.tvLeft);
        TextView tvRight = findViewById(R.id.tvRight);
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        ((TextView) findViewById(R.id.tvMessage)).setText(message);
        // GONE, unlike INVISIBLE, takes no space in the layout.
        tvLeft.setVisibility(left == null ? View.GONE : View.VISIBLE);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(this::onClick);
        tvRight.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        // Any view other than tvRight counts as no; the listener runs before dismiss.
        dialogListener.isActionYes(view.getId() == R.id.tvRight);
        dismiss();
    }
}
