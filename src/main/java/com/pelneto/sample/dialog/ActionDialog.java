/*
 * Modal confirmation dialog with a title, a message and one or two buttons. Their texts are passed
 * to the constructor and applied in onCreate after ButterKnife binds the views. Pressing the
 * positive button reports ACTION_POSITIVE to the listener and closes the dialog. The negative
 * button is shown only when isTwoAction is true, and pressing it just closes the dialog.
 */
package com.pelneto.sample.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelneto.sample.R;

public class ActionDialog extends Dialog {

    /**
     * Value that the positive button passes to onConfirm; listeners compare the received action
     * against it.
     */
    public static int ACTION_POSITIVE = 1;

    @BindView(R.id.tvPositive)
    TextView tvPositive;

    @BindView(R.id.tvNegative)
    TextView tvNegative;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    private Context context;
    private DialogListener dialogListener;
    /**
     * When false, the negative button is hidden, giving a single-button dialog.
     */
    private boolean isTwoAction = false;
    private String title;
    private String message;
    private String positive;
    private String negative;

    public ActionDialog(Context context, boolean isTwoAction, String title, String message, String positive, String negative, DialogListener dialogListener) {
        super(context);
        this.context = context;
        this.dialogListener = dialogListener;
        this.isTwoAction = isTwoAction;
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_action);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Bound after setContentView so that the dialog's decor view already holds the layout's
        // views.
        ButterKnife.bind(this);
        Window window = getWindow();
        // The window takes the full screen width and the height of its content, centred, with a
        // transparent background so that the layout's own background shows.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.getAttributes().gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(android.R.color.transparent);

        setCancelable(true);

        tvNegative.setVisibility(isTwoAction ? View.VISIBLE : View.GONE);
        tvNegative.setText(negative);
        tvPositive.setText(positive);
        tvTitle.setText(title);
        tvMessage.setText(message);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.tvPositive, R.id.tvNegative})
    public void onClick(View view) {
        // Only the positive button calls the listener, passing ACTION_POSITIVE (1) before
        // dismissing. The listener must not be null. Any other view only dismisses.
        switch (view.getId()) {
            case R.id.tvPositive:
                dialogListener.onConfirm(ACTION_POSITIVE);
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    /**
     * Implemented by callers to react to confirmation; it receives ACTION_POSITIVE.
     */
    public interface DialogListener {
        void onConfirm(int action);
    }
}
