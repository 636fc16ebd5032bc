/*
 * A full-screen, cancelable dialog that shows a fixed HTML notice and a field for a code, and
 * reports which of its three buttons was tapped to a DialogListener. onCreate sets up the window,
 * binds the views through ButterKnife and renders the notice. onClick then maps each button to an
 * integer type and passes it on with either the typed code or an empty string. The caller decides
 * what each type means, and only the cancel and send-email buttons close the dialog themselves.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelneto.sample.R;
import com.pelneto.sample.utils.CommonUtil;

public class BannerDialog extends Dialog {

    private Context context;
    /**
     * Receives every button tap and is never null-checked, so passing null makes the first tap
     * throw a NullPointerException.
     */
    private DialogListener dialogListener;
    /**
     * HTML markup, not plain text. It is shown only after CommonUtil.fromHtml in onCreate, so tags
     * and entities such as &aacute; must stay valid HTML.
     */
    private String message = "<p>Để đảm bảo sự ph&aacute;t triển của ứng dụng được trọn vẹn cũng như đ&oacute;ng g&oacute;p của ch&uacute;ng t&ocirc;i. Ch&uacute;ng t&ocirc;i buộc phải gắn quảng c&aacute;o tr&ecirc;n ứng dụng. Ch&uacute;ng t&ocirc;i biết điều đ&oacute; sẽ l&agrave;m cho bạn cảm thấy kh&oacute; chịu v&agrave; độ trải nghiệm sẽ giảm bớt phần n&agrave;o. Ch&uacute;ng t&ocirc;i rất lấy l&agrave;m tiếc v&agrave; mong bạn th&ocirc;ng cảm.</p>\n" +
            "<p>Tuy nhi&ecirc;n ch&uacute;ng t&ocirc;i c&oacute; hỗ trợ loại bỏ quảng c&aacute;o tr&ecirc;n ứng dụng bằng c&aacute;ch bạn c&oacute; thể chuyển khoản th&ocirc;ng qua <span style=\"color: #339966;\"><strong>momo (khuyến kh&iacute;ch)</strong></span> hoặc <span style=\"color: #339966;\"><strong>gửi m&atilde; số thẻ c&agrave;o (Viettel, Vietnammobile)</strong></span>. Nếu bạn quan t&acirc;m th&igrave; c&oacute; thể gửi email qua <span style=\"color: #339966;\"><strong>contact@mail.example</strong></span> với ti&ecirc;u đề \"Bỏ quảng c&aacute;o\" hoặc li&ecirc;n hệ qua sdt <span style=\"color: #339966;\"><strong>0123456789</strong></span>. Sau khi nhận được th&ocirc;ng tin chuyển khoản hoặc m&atilde; thẻ c&agrave;o ch&uacute;ng t&ocirc;i sẽ gửi cho bạn m&atilde; k&iacute;ch hoạt loại bỏ quảng c&aacute;o sau.</p>\n" +
            "<p>Trường hợp bạn kh&ocirc;ng muốn bỏ ph&iacute; ra để loại bỏ quảng c&aacute;o th&igrave; cũng kh&ocirc;ng sao cả. Ch&uacute;ng t&ocirc;i sẵn s&agrave;ng gửi cho<span style=\"color: #339966;\"><strong> bạn file apk m&agrave; kh&ocirc;ng c&oacute; quảng c&aacute;o</strong> </span>trong đ&oacute;. bạn c&oacute; thể gửi email contact@mail.example với ti&ecirc;u đề \"Free ứng dụng\". Hy vọng bạn th&iacute;ch ứng dụng n&agrave;y v&agrave; mang lại ch&uacute;t niềm vui nho nhỏ trong cuộc sống.</p>\n" +
            "<p>C&aacute;m ơn bạn</p>";

    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.et_code)
    EditText etCode;

    private String mTitle, mMessage, mYes, mOK, mNo;

    public BannerDialog(Context context, DialogListener dialogListener) {
        super(context);
        this.context = context;
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_banner);
        // Must come after setContentView, because the binder looks the views up in the window's
        // decor view; bound earlier, tvMessage would still be null on the lines below.
        ButterKnife.bind(this);
        Window window = getWindow();
        // Stretches the window to the full screen in both directions, replacing the default dialog
        // size.
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        window.getAttributes().gravity = Gravity.CENTER;
        setCancelable(true);
        tvMessage.setText(CommonUtil.fromHtml(message));
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.tvCancel, R.id.tvSendEmail, R.id.tvContact})
    public void onClick(View view) {
        // Type codes sent to the listener are 0 for cancel, 1 for contact and 2 for send email.
        switch (view.getId()) {
            case R.id.tvContact:
                // Sends the code with surrounding whitespace trimmed, so "  AB12 " arrives as
                // "AB12". The dialog stays open, which leaves it to the caller whether to dismiss
                // it.
                dialogListener.onConfirm(1, etCode.getText().toString().trim());
                break;
            case R.id.tvSendEmail:
                dialogListener.onConfirm(2, "");
                dismiss();
                break;
            case R.id.tvCancel:
                // The listener runs before dismiss, while the dialog is still showing.
                dialogListener.onConfirm(0, "");
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * One callback serves all three buttons, and input is non-empty only when type is 1.
     */
    public interface DialogListener {
        void onConfirm(int type, String input);
    }
}
