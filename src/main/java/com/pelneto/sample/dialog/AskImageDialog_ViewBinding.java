/*
 * ButterKnife binding for AskImageDialog: it assigns the update button and the description
 * TextView from the dialog's view tree and sends the button's clicks to AskImageDialog.onClick.
 * unbind nulls those fields, detaches the listener, and throws if it has already been called.
 */
package com.pelneto.sample.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelneto.sample.R;

public class AskImageDialog_ViewBinding implements Unbinder {
  private AskImageDialog target;

  private View tvUpdateNowView;

  public AskImageDialog_ViewBinding(AskImageDialog target) {
    // Reads the window's decor view, so the content view must already be set, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AskImageDialog_ViewBinding(final AskImageDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvUpdateNow, "field 'tvUpdateNow' and method 'onClick'");
    target.tvUpdateNow = Utils.castView(view, R.id.tvUpdateNow, "field 'tvUpdateNow'", TextView.class);
    tvUpdateNowView = view;
    // Debounced, so rapid repeated taps trigger only one confirmation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    AskImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateNow = null;
    target.tvDescription = null;

    tvUpdateNowView.setOnClickListener(null);
    tvUpdateNowView = null;
  }
}
