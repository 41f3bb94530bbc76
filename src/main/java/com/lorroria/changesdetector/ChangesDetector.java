package com.lorroria.changesdetector;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Keeps the last list shown by an adapter and tells the adapter which items were inserted, removed, moved or
 * changed when a new list comes, using the {@link Detector} to compare items (DiffUtil does the counting).
 *
 * @param <T> type of the items
 * @param <H> type compared by the detector
 */
public class ChangesDetector<T, H> {

    public interface Detector<T, H> {
        @Nonnull
        H apply(@Nonnull T item);

        /** True when both stand for the same item, perhaps with other content. */
        boolean matches(@Nonnull H item, @Nonnull H other);

        /** True when both have the same content. */
        boolean same(@Nonnull H item, @Nonnull H other);
    }

    @Nonnull
    private final Detector<T, H> detector;
    @Nonnull
    private List<H> items = Collections.emptyList();

    public ChangesDetector(@Nonnull Detector<T, H> detector) {
        this.detector = detector;
    }

    public void newData(@Nonnull RecyclerView.Adapter<?> adapter, @Nonnull List<? extends T> values) {
        final List<H> old = items;
        final List<H> updated = new ArrayList<>(values.size());
        for (T value : values) {
            updated.add(detector.apply(value));
        }
        items = updated;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return updated.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return detector.matches(old.get(oldPosition), updated.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return detector.same(old.get(oldPosition), updated.get(newPosition));
            }
        }).dispatchUpdatesTo(adapter);
    }
}
