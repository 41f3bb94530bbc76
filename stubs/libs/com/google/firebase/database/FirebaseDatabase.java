// Stand-in for the unserved firebase-database library (com.google.firebase:firebase-database): there is no
// Firebase Realtime Database server, so every node is empty; only the members the app calls.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private boolean persistenceEnabled;
    private boolean used;

    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    @NonNull
    public synchronized DatabaseReference getReference(@NonNull String path) {
        used = true;
        return new DatabaseReference(path);
    }

    public synchronized void setPersistenceEnabled(boolean isEnabled) {
        if (used) {
            throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
        }
        persistenceEnabled = isEnabled;
    }
}
