/*
 * The library's callback also has shown, impression and click callbacks.
 */
package com.google.android.gms.ads;

/**
 * STAND-IN for Google Mobile Ads' full-screen callback (see AdRequest); by default nothing is done.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
