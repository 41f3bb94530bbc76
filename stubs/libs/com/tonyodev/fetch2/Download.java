// Stand-in for the unserved Fetch2 library (com.tonyodev.fetch2:fetch2): the state of a download at one event.
package com.tonyodev.fetch2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Download {
    private final Request request;
    private final long downloaded;
    private final long total;
    private final Error error;

    Download(@NonNull Request request, long downloaded, long total, @NonNull Error error) {
        this.request = request;
        this.downloaded = downloaded;
        this.total = total;
        this.error = error;
    }

    public int getId() {
        return request.getId();
    }

    @NonNull
    public String getUrl() {
        return request.getUrl();
    }

    @NonNull
    public String getFile() {
        return request.getFile();
    }

    @Nullable
    public String getTag() {
        return request.getTag();
    }

    @NonNull
    public Request getRequest() {
        return request;
    }

    /** Bytes written to the file so far. */
    public long getDownloaded() {
        return downloaded;
    }

    /** Size of the whole file in bytes, -1 while unknown. */
    public long getTotal() {
        return total;
    }

    @NonNull
    public Error getError() {
        return error;
    }
}
