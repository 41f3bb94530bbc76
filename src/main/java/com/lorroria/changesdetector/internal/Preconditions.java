/*
 * Returns a non-null argument unchanged, and throws a NullPointerException with no message when it
 * is null.
 */
package com.lorroria.changesdetector.internal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Preconditions {
    @Nonnull
    public static <T> T checkNotNull(@Nullable T value) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException();
    }
}
