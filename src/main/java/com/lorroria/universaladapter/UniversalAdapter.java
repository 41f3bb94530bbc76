/*
 * Keeps its own copy of the items, and every adapter callback reads that list by position. A view
 * type is the index of the first manager whose matches accepts the item, and onCreateViewHolder
 * uses that index to pick the manager back, so the managers' order decides which one wins.
 * RecyclerView's attach, detach and recycle callbacks are passed straight to the holder.
 */
package com.lorroria.universaladapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorroria.changesdetector.ChangesDetector;
import com.lorroria.changesdetector.SimpleDetector;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * RecyclerView adapter that shows {@link BaseAdapterItem}s, each through the first {@link ViewHolderManager} that
 * matches it; {@link #call(List)} replaces the items and notifies only what changed.
 */
public class UniversalAdapter extends RecyclerView.Adapter<ViewHolderManager.BaseViewHolder> {

    @Nonnull
    private final List<? extends ViewHolderManager> managers;
    @Nonnull
    private final ChangesDetector<BaseAdapterItem, BaseAdapterItem> changesDetector =
            new ChangesDetector<>(new SimpleDetector<BaseAdapterItem>());
    @Nonnull
    private List<BaseAdapterItem> items = new ArrayList<>();

    public UniversalAdapter(@Nonnull List<? extends ViewHolderManager> managers) {
        this.managers = managers;
    }

    public void call(@Nonnull List<? extends BaseAdapterItem> newItems) {
        // The list is copied before diffing, so later changes to the caller's list do not alter
        // what is shown; the detector then compares it with the previous call's items.
        items = new ArrayList<>(newItems);
        changesDetector.newData(this, items);
    }

    @Nonnull
    public BaseAdapterItem getItemAtPosition(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each item's adapterId, and RecyclerView uses them only when stable ids are
        // turned on for this adapter.
        return items.get(position).adapterId();
    }

    @Override
    public int getItemViewType(int position) {
        final BaseAdapterItem item = items.get(position);
        for (int i = 0; i < managers.size(); i++) {
            if (managers.get(i).matches(item)) {
                return i;
            }
        }
        // An item that no manager accepts fails here, when its view type is requested.
        throw new IllegalStateException("No ViewHolderManager for " + item);
    }

    @NonNull
    @Override
    public ViewHolderManager.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return managers.get(viewType).createViewHolder(parent, LayoutInflater.from(parent.getContext()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolderManager.BaseViewHolder holder, int position) {
        // The holder's type is not checked here, so a manager's holder has to accept the items
        // that manager matches.
        holder.bind(items.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolderManager.BaseViewHolder holder) {
        holder.onViewRecycled();
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolderManager.BaseViewHolder holder) {
        return holder.onFailedToRecycleView();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolderManager.BaseViewHolder holder) {
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolderManager.BaseViewHolder holder) {
        holder.onViewDetachedFromWindow();
    }
}
