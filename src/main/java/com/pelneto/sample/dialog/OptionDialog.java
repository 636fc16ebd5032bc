/*
 * Untitled, full-width dialog with three tappable texts, either given or taken from string
 * resources. onCreate pairs each text with its view by index and wires a tap to report the
 * option's 1-based number and then dismiss.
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
 * Dialog with three options. Choosing one reports its number (1, 2 or 3) and closes the dialog.
 */
public class OptionDialog extends Dialog {

    private DialogChooseAction dialogChooseAction;
    private String[] options;

    public OptionDialog(Context context, String textOpt1, String textOpt2, String textOpt3, DialogChooseAction dialogChooseAction) {
        super(context);
        // Index order matches the ids array in onCreate: 0 is tvOption1, 2 is tvOption3.
        this.options = new String[]{textOpt1, textOpt2, textOpt3};
        this.dialogChooseAction = dialogChooseAction;
    }

    /**
     * The options take their default texts from the strings.
     */
    public OptionDialog(Context context, DialogChooseAction dialogChooseAction) {
        this(context, context.getString(R.string.option_1), context.getString(R.string.option_2),
                context.getString(R.string.option_3), dialogChooseAction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_option);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // Must stay in the same order as options.
        int[] ids = {R.id.tvOption1, R.id.tvOption2, R.id.tvOption3};
        for (int i = 0; i < ids.length; i++) {
            TextView tvOption = findViewById(ids[i]);
            tvOption.setText(options[i]);
            // The loop index is not effectively final, so a fresh copy is captured for the lambda;
            // i = 1 gives option 2 for tvOption2.
            int option = i + 1;
            tvOption.setOnClickListener(view -> {
                dialogChooseAction.onChoose(option);
                dismiss();
            });
        }
    }

    /**
     * Receives 1, 2 or 3; onChoose runs before the dialog is dismissed.
     */
    public interface DialogChooseAction {
        void onChoose(int option);
    }
}
