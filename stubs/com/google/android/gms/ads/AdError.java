package com.google.android.gms.ads;

/**
 * STAND-IN for Google Mobile Ads' error type (see AdRequest); the stand-in never fails.
 */
public class AdError {
}
