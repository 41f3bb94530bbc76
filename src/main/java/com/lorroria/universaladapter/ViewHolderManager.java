package com.lorroria.universaladapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import javax.annotation.Nonnull;

/**
 * Represents logic responsible for displaying items in recycler view
 */
public interface ViewHolderManager {

    /**
     * Creates the view holder used to display items supported by this manager.
     *
     * @return new view holder
     */
    @Nonnull
    BaseViewHolder createViewHolder(@Nonnull ViewGroup parent, @Nonnull LayoutInflater inflater);

    /**
     * Detects if this ViewHolderManager supports items of type item.
     *
     * @param item item to check
     * @return true if it supports
     */
    boolean matches(@Nonnull BaseAdapterItem item);

    /**
     * T fixes the item type that bind receives for this holder.
     */
    public static abstract class BaseViewHolder<T extends BaseAdapterItem> extends RecyclerView.ViewHolder {

        public BaseViewHolder(@Nonnull View itemView) {
            // RecyclerView.ViewHolder keeps this view as itemView, which bind should update.
            super(itemView);
        }

        /**
         * This method is invoked by adapter when object is bounded and ready to be displayed,
         * use itemView to get access to it.
         *
         * @param item item to be displayed in bind view
         */
        public abstract void bind(@Nonnull T item);

        /**
         * Called when a view created by this adapter has been recycled.
         * If an item view has large or expensive data bound to it such as large bitmaps,
         * this may be a good place to release those resources.
         */
        public void onViewRecycled() {
        }

        /**
         * Called by RecyclerView when ViewHolder's itemView is detached from RecyclerView.
         */
        public void onViewDetachedFromWindow() {
        }

        /**
         * Called by RecyclerView when ViewHolder's itemView is attached to RecyclerView.
         */
        @SuppressWarnings("EmptyMethod")
        public void onViewAttachedToWindow() {
        }

        /**
         * Called when a view created by this adapter cannot be recycled due to its transient state.
         *
         * @return true if the item should be recycled, false otherwise.
         */
        public boolean onFailedToRecycleView() {
            // False by default, so a view stuck in transient state is dropped rather than reused.
            // Return true only when the holder can reset that state itself.
            return false;
        }
    }
}
