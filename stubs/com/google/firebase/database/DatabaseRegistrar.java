package com.google.firebase.database;

import app.container.DependencyContainer;

/**
 * STAND-IN for Firebase's component registrar of the database (see FirebaseDatabase).
 */
public final class DatabaseRegistrar {

    public static FirebaseDatabase a(DependencyContainer container) {
        return FirebaseDatabase.getInstance();
    }
}
