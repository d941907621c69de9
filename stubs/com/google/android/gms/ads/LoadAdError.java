package com.google.android.gms.ads;

/**
 * STAND-IN for Google Mobile Ads' load error type (see AdRequest).
 */
public final class LoadAdError extends AdError {
}
