package com.lorroria.changesdetector;

import javax.annotation.Nonnull;

/**
 * Default implementation of detector for items implementing Detectable interface
 *
 * @param <T> type of underlying object
 */
public class SimpleDetector<T extends SimpleDetector.Detectable<T>> implements ChangesDetector.Detector<T, T> {

    /**
     * Items compare themselves. matches tells whether two values stand for the same entry, and
     * same tells whether that entry's content is unchanged.
     */
    public static interface Detectable<T> {
        boolean matches(@Nonnull T other);

        boolean same(@Nonnull T other);
    }

    @Override
    public boolean matches(@Nonnull T model, @Nonnull T otherModel) {
        // Only the first argument's implementation runs, so swapping the arguments can change the
        // result if matches is not symmetric.
        return model.matches(otherModel);
    }

    @Override
    public boolean same(@Nonnull T model, @Nonnull T otherModel) {
        return model.same(otherModel);
    }

    @Nonnull
    @Override
    public T apply(@Nonnull T model) {
        // Input and output types are both T, so the item itself is returned unchanged.
        return model;
    }
}
