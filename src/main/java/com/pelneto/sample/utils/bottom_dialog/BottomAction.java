/*
 * BottomDialog whose builder returns BottomAction from build and show and keeps its own builder
 * type through setter chains.
 */
package com.pelneto.sample.utils.bottom_dialog;

import android.content.Context;
import android.view.View;

/**
 * Bottom dialog for a choice between actions; its builder hands back a BottomAction.
 */
public class BottomAction extends BottomDialog {

    private BottomAction(Builder builder) {
        super(builder);
    }

    public static class Builder extends BottomDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        /**
         * Narrowing the return type lets calls chain on to this builder's build.
         */
        @Override
        public Builder setCustomView(View customView) {
            super.setCustomView(customView);
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        @Override
        public BottomAction build() {
            return new BottomAction(this);
        }

        @Override
        public BottomAction show() {
            // The cast holds because the inherited show calls build, which this builder overrides
            // to make a BottomAction.
            return (BottomAction) super.show();
        }
    }
}
