package com.google.firebase.database;

/**
 * STAND-IN for Firebase's listener type (see T2.e_2).
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
