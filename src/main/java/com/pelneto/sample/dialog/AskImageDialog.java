/*
 * Dialog telling the user that a vocabulary item has no image, with the item's name inserted into
 * an HTML-formatted description. Views are bound with ButterKnife in onCreate, and tapping the
 * update button reports 1 to the listener and closes the dialog.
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
import com.pelneto.sample.model.Vocabulary;
import com.pelneto.sample.utils.CommonUtil;

public class AskImageDialog extends Dialog {

    @BindView(R.id.tvUpdateNow)
    TextView tvUpdateNow;

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    private Context context;
    private DialogListener dialogListener;
    /**
     * Only its name is read, when onCreate builds the description, so it must be non-null by then.
     */
    private Vocabulary vocabulary;

    public AskImageDialog(Context context, Vocabulary vocabulary, DialogListener dialogListener) {
        super(context);
        this.context = context;
        this.dialogListener = dialogListener;
        this.vocabulary = vocabulary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ask_image);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.getAttributes().gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(android.R.color.transparent);

        setCancelable(true);
        // The name fills the format placeholder of the string resource, and fromHtml then turns
        // the markup into styled text.
        tvDescription.setText(CommonUtil.fromHtml(String.format(context.getString(R.string.missing_image_description), vocabulary.name)));

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.tvUpdateNow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvUpdateNow:
                // The value 1 is written directly here and equals the value ActionDialog sends for
                // its positive button; the listener must not be null.
                dialogListener.onConfirm(1);
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    public interface DialogListener {
        void onConfirm(int action);
    }
}
