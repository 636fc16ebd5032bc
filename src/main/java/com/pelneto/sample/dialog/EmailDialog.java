/*
 * A dialog asking for an email address, with an OK button and a Later button. OK passes the
 * address to the DialogListener only when CommonUtil.isValid accepts it; otherwise it shows a
 * toast and the dialog stays open. Later stores 0 as the app start time through SharePreUtils and
 * closes the dialog. ButterKnife binds the views in onCreate, after the content view is set.
 */
package com.pelneto.sample.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelneto.sample.R;
import com.pelneto.sample.utils.CommonUtil;
import com.pelneto.sample.utils.SharePreUtils;

public class EmailDialog extends Dialog {

    private Context context;
    private EmailDialog.DialogListener dialogListener;

    @BindView(R.id.tvOK)
    TextView tvOK;

    @BindView(R.id.etEmai)
    EditText etEmail;

    @BindView(R.id.tvLater)
    TextView tvLater;

    public EmailDialog(Context context, EmailDialog.DialogListener dialogListener) {
        super(context);
        this.context = context;
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_email);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Full width but only as tall as its content, and centered.
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        window.getAttributes().gravity = Gravity.CENTER;
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.tvOK, R.id.tvLater})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOK:
                // The text is checked exactly as typed, without trimming, so an address with a
                // trailing space reaches isValid unchanged.
                String email = etEmail.getText().toString();
                if (CommonUtil.isValid(email)) {
                    dialogListener.onConfirm(email);
                    dismiss();
                } else
                    Toast.makeText(context, R.string.email_invalid, Toast.LENGTH_LONG).show();
                break;
            case R.id.tvLater:
                SharePreUtils.getInstance().saveTimeStartApp(context, 0L);
                dismiss();
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }


    /**
     * Called only with addresses that passed CommonUtil.isValid.
     */
    public interface DialogListener {
        void onConfirm(String input);
    }


}
