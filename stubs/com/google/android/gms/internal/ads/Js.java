package com.google.android.gms.internal.ads;

/**
 * STAND-IN for an ads-internal helper the app calls (see AdRequest): joins two strings.
 */
public final class Js {

    public static String f(String a, String b) {
        return a + b;
    }
}
