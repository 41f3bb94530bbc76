// Stand-in for the unserved Fetch2 library (com.tonyodev.fetch2:fetch2): listener of download events.
package com.tonyodev.fetch2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fewer callbacks than Fetch2's FetchListener, which also has onStarted, onPaused, onResumed and
 * onDeleted.
 */
public interface FetchListener {
    void onAdded(@NonNull Download download);

    void onQueued(@NonNull Download download, boolean waitingOnNetwork);

    void onWaitingNetwork(@NonNull Download download);

    void onProgress(@NonNull Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onCompleted(@NonNull Download download);

    void onError(@NonNull Download download, @NonNull Error error, @Nullable Throwable throwable);

    void onCancelled(@NonNull Download download);

    void onRemoved(@NonNull Download download);
}
