package com.lorroria.universaladapter;

import com.lorroria.changesdetector.SimpleDetector;

/**
 * Items present in the list
 * Used by ChangesDetector to detect changes
 */
public interface BaseAdapterItem extends SimpleDetector.Detectable<BaseAdapterItem> {

    /**
     * No id value
     */
    public long NO_ID = -1;

    /**
     * Identifier of the item. Should be unique in the list.
     * @return id of the item.
     */
    long adapterId();
}
