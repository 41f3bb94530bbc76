/*
 * Extends UniversalAdapter so it can also serve as an Rx Action1 over item lists, and be passed
 * directly wherever such a consumer of emitted lists is expected.
 */
package com.lorroria.universaladapter.rx;

import com.lorroria.universaladapter.BaseAdapterItem;
import com.lorroria.universaladapter.UniversalAdapter;
import com.lorroria.universaladapter.ViewHolderManager;

import java.util.List;

import javax.annotation.Nonnull;

import rx.functions.Action1;

/**
 * Adapter implementation that fits with Rx data streams
 */
public class RxUniversalAdapter extends UniversalAdapter implements Action1<List<? extends BaseAdapterItem>> {

    public RxUniversalAdapter(@Nonnull List<? extends ViewHolderManager> supportedViewHolders) {
        super(supportedViewHolders);
    }
}
