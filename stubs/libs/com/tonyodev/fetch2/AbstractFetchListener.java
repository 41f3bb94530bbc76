// Stand-in for the unserved Fetch2 library (com.tonyodev.fetch2:fetch2): a FetchListener ignoring every event.
package com.tonyodev.fetch2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Has eight no-op events; Fetch2's also stubs onStarted, onPaused, onResumed and onDeleted.
 */
public abstract class AbstractFetchListener implements FetchListener {
    @Override
    public void onAdded(@NonNull Download download) {
    }

    @Override
    public void onQueued(@NonNull Download download, boolean waitingOnNetwork) {
    }

    @Override
    public void onWaitingNetwork(@NonNull Download download) {
    }

    @Override
    public void onProgress(@NonNull Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    }

    @Override
    public void onCompleted(@NonNull Download download) {
    }

    @Override
    public void onError(@NonNull Download download, @NonNull Error error, @Nullable Throwable throwable) {
    }

    @Override
    public void onCancelled(@NonNull Download download) {
    }

    @Override
    public void onRemoved(@NonNull Download download) {
    }
}
