package com.google.firebase.database;

/**
 * STAND-IN for the Firebase Realtime Database (not served to this build). The data lives on the
 * stub server (stubs/server) under database/, read over HTTP as JSON. The server's address is the
 * system property "server.url", as for the app's own requests.
 */
public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    /** The database. */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(System.getProperty("server.url", "http://localhost:8080/") + "database/");
        }
        return instance;
    }

    /** The root reference. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
