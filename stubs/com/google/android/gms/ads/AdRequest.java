/*
 * Stand-in for the Mobile Ads SDK (an ad service, not served here): only what the app calls. Every ad
 * load answers "no fill" on the main thread, so every screen goes on without an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
