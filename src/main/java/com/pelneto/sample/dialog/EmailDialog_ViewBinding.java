/*
 * Connects EmailDialog's tvOK, tvLater and etEmail fields to the views in its layout, and routes
 * clicks on tvOK and tvLater to EmailDialog.onClick through debouncing listeners. unbind clears
 * the fields and removes both listeners, and it may be called only once.
 */
package com.pelneto.sample.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelneto.sample.R;

public class EmailDialog_ViewBinding implements Unbinder {
  private EmailDialog target;

  private View tvOKView;

  private View tvLaterView;

  public EmailDialog_ViewBinding(EmailDialog target) {
    // Looks the views up from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public EmailDialog_ViewBinding(final EmailDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tvOK, so a missing id fails when binding rather than later.
    view = Utils.findRequiredView(source, R.id.tvOK, "field 'tvOK' and method 'onClick'");
    target.tvOK = Utils.castView(view, R.id.tvOK, "field 'tvOK'", TextView.class);
    tvOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLater, "field 'tvLater' and method 'onClick'");
    target.tvLater = Utils.castView(view, R.id.tvLater, "field 'tvLater'", TextView.class);
    tvLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id is R.id.etEmai, so renaming that view in the layout requires changing this
    // lookup.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmai, "field 'etEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    EmailDialog target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOK = null;
    target.tvLater = null;
    target.etEmail = null;

    tvOKView.setOnClickListener(null);
    tvOKView = null;
    tvLaterView.setOnClickListener(null);
    tvLaterView = null;
  }
}
