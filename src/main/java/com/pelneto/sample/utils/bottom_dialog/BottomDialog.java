/*
 * Dialog built by Builder from a context, a custom content view and a cancelable flag, then pinned
 * full-width to the bottom of the screen. The constructor applies everything, so the dialog is
 * ready once build returns.
 */
package com.pelneto.sample.utils.bottom_dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog that sits at the bottom of the screen, full width, and holds the custom view it is given.
 */
public class BottomDialog extends Dialog {

    protected BottomDialog(Builder builder) {
        super(builder.context);
        Window window = getWindow();
        // Must come before setContentView, which Android requires for window features.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(builder.customView);
        setCancelable(builder.cancelable);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public static class Builder {
        private final Context context;
        private View customView;
        /**
         * Defaults to true, so a dialog can be cancelled unless setCancelable(false) is called.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Creates the dialog without showing it.
         */
        public BottomDialog build() {
            return new BottomDialog(this);
        }

        /**
         * Each call builds a new dialog, so calling show twice opens two.
         */
        public BottomDialog show() {
            BottomDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
