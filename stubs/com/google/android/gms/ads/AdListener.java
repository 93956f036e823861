/*
 * Stand-in for the Mobile Ads SDK (an ad service, not served here): only what the app calls. Every ad
 * load answers "no fill" on the main thread, so every screen goes on without an ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener extends AdLoadCallback<Void> {
    public void onAdLoaded() {
    }
}
