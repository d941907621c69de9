package com.google.firebase.database;

/**
 * STAND-IN for Firebase's error (see FirebaseDatabase): why a read failed.
 */
public final class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
