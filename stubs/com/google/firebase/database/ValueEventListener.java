package com.google.firebase.database;

/**
 * STAND-IN for Firebase's listener type (see FirebaseDatabase).
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
