// Stand-in for the unserved firebase-database library (com.google.firebase:firebase-database): there is no
// Firebase Realtime Database server, so the nodes live in this process, empty until a value is set; only the
// members the app calls, and setValue, with which the publisher's console (a test) writes a node.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private boolean persistenceEnabled;
    private boolean used;
    private final Map<String, DatabaseReference> nodes = new HashMap<>();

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
        DatabaseReference node = nodes.get(path);
        if (node == null) {
            node = new DatabaseReference(path);
            nodes.put(path, node);
        }
        return node;
    }

    public synchronized void setPersistenceEnabled(boolean isEnabled) {
        if (used) {
            throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
        }
        persistenceEnabled = isEnabled;
    }
}
