/*
 * Builds every endpoint by appending a path to one base, so changing the property moves all of
 * them.
 */
package com.mileria.artsobjective;

/**
 * The app's server addresses. The base comes from the system property "server.url" (on a device
 * it is unset and the default names the device itself).
 */
public final class ServerUrls {
    /**
     * The base is read once, when the class loads. It must end in "/" because paths are appended
     * directly; a base ending in /api/ gives /api/years.
     */
    static final String BASE = System.getProperty("server.url", "http://localhost:8080/");

    /** Chapters of a year: POST with the form field id. */
    public static final String CHAPTERS = BASE + "chapters";
    /** Base of the PDF files. */
    public static final String PDF_BASE = BASE + "pdf/";
    /** Years list: GET. */
    public static final String YEARS = BASE + "years";
    /** Apps list: POST. */
    public static final String APPS = BASE + "apps";
    /** Base of the app icons. */
    public static final String ICON_BASE = BASE + "icons/";
}
