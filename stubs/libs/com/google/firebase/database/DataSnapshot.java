// Stand-in for the unserved firebase-database library (com.google.firebase:firebase-database): the value of a node
// at one moment. Only the members the app calls.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataSnapshot {

    private final DatabaseReference reference;
    private final Object value;

    DataSnapshot(@NonNull DatabaseReference reference, @Nullable Object value) {
        this.reference = reference;
        this.value = value;
    }

    @Nullable
    public Object getValue() {
        return value;
    }

    /** The value as an instance of [valueType], or null when the node is empty. */
    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        if (value == null) {
            return null;
        }
        if (valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        throw new DatabaseException("Can't convert object of type " + value.getClass().getName() + " to type " + valueType.getName());
    }

    public boolean exists() {
        return value != null;
    }

    @NonNull
    public DatabaseReference getRef() {
        return reference;
    }
}
