/*
 * Stand-in for the Google Mobile Ads SDK (served by no registry here): it fetches and shows no ad.
 * See README.md, "Stand-ins".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner's place in the layout; it stays empty.
 */
public class AdView extends View {
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }

    /**
     * True once an ad was requested: no ad ever arrives.
     */
    public boolean isLoading() {
        return request != null;
    }

    public void pause() {
    }

    public void resume() {
    }
}
