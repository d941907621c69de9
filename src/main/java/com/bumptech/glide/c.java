package com.bumptech.glide;

/**
 * The app's server addresses. The base comes from the system property "server.url" (on a device
 * it is unset and the default names the device itself).
 */
public final class c {
    static final String base = System.getProperty("server.url", "http://localhost:8080/");

    /** Chapters of a year: POST with the form field id. */
    public static final String a = base + "chapters";
    /** Base of the PDF files. */
    public static final String b = base + "pdf/";
    /** Years list: GET. */
    public static final String d = base + "years";
    /** Apps list: POST. */
    public static final String e = base + "apps";
    /** Base of the app icons. */
    public static final String f_2 = base + "icons/";
}
