/*
 * Stand-in for the Google Mobile Ads SDK (served by no registry here): it fetches and shows no ad.
 * See README.md, "Stand-ins".
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
