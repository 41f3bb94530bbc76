// Stand-in for the unserved firebase-database library (com.google.firebase:firebase-database): a node of the
// database, held in this process. Only the members the app calls, and setValue (see FirebaseDatabase).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DatabaseReference {

    private final String path;
    private final List<ValueEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean keepSynced;
    private volatile Object value;

    DatabaseReference(@NonNull String path) {
        this.path = path;
    }

    /** Adds the listener; it is told the node's value, as Firebase does once the value is known, and each change. */
    @NonNull
    public ValueEventListener addValueEventListener(@NonNull final ValueEventListener listener) {
        listeners.add(listener);
        tell(listener, value);
        return listener;
    }

    /** Sets the node's value and tells its listeners. */
    public void setValue(Object value) {
        this.value = value;
        for (ValueEventListener listener : listeners) {
            tell(listener, value);
        }
    }

    private void tell(final ValueEventListener listener, final Object value) {
        mainHandler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onDataChange(new DataSnapshot(this, value));
            }
        });
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        listeners.remove(listener);
    }

    public void keepSynced(boolean keepSynced) {
        if (path.startsWith(".info")) {
            throw new DatabaseException("Can't call keepSynced() on .info paths.");
        }
        this.keepSynced = keepSynced;
    }

    @NonNull
    public String getKey() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }
}
