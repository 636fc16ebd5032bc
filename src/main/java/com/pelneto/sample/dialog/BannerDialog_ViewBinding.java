/*
 * Connects BannerDialog's annotated fields and click handler to the views in its layout, and
 * undoes that in unbind. The constructor finds each view by id under the given root and stores
 * tvCancel, tvMessage and etCode on the dialog. It routes clicks on tvCancel, tvContact and
 * tvSendEmail to BannerDialog.onClick through debouncing listeners. The three clickable views are
 * kept here so that unbind can remove their listeners after it clears the dialog's fields.
 */
package com.pelneto.sample.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelneto.sample.R;

public class BannerDialog_ViewBinding implements Unbinder {
  private BannerDialog target;

  private View tvCancelView;

  private View tvContactView;

  private View tvSendEmailView;

  public BannerDialog_ViewBinding(BannerDialog target) {
    // Uses the decor view as the lookup root, so the dialog's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BannerDialog_ViewBinding(final BannerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without tvCancel fails when binding
    // rather than on a click.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap produces
    // a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvContact, "method 'onClick'");
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendEmail, "method 'onClick'");
    tvSendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BannerDialog target = this.target;
    // A second unbind throws instead of doing nothing, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvMessage = null;
    target.etCode = null;

    // Removing the listeners breaks the link from these views back to the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvSendEmailView.setOnClickListener(null);
    tvSendEmailView = null;
  }
}
