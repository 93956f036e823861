/*
 * Stand-in for the Mobile Ads SDK (an ad service, not served here): only what the app calls. Every ad
 * load answers "no fill" on the main thread, so every screen goes on without an ad.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
