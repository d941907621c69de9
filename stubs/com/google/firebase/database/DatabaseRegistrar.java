package com.google.firebase.database;

import app.container.DependencyContainer;

import T2.e_2;

/**
 * STAND-IN for Firebase's component registrar of the database (see T2.e_2).
 */
public final class DatabaseRegistrar {

    public static e_2 a(DependencyContainer container) {
        return e_2.a();
    }
}
