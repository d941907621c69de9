package com.google.android.gms.ads;

/**
 * STAND-IN for Google Mobile Ads (not served to this build): a request carries nothing.
 */
public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
