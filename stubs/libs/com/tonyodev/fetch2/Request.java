// Stand-in for the unserved Fetch2 library (com.tonyodev.fetch2:fetch2): a download request of a url into a file.
package com.tonyodev.fetch2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Request {
    private final String url;
    private final String file;
    private Priority priority = Priority.NORMAL;
    private NetworkType networkType = NetworkType.ALL;
    private EnqueueAction enqueueAction = EnqueueAction.UPDATE_ACCORDINGLY;
    @Nullable
    private String tag;

    public Request(@NonNull String url, @NonNull String file) {
        this.url = url;
        this.file = file;
    }

    /** Same id for the same url and file, as Fetch2 computes it. */
    public int getId() {
        return (url.hashCode() * 31) + file.hashCode();
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getFile() {
        return file;
    }

    @NonNull
    public Priority getPriority() {
        return priority;
    }

    public void setPriority(@NonNull Priority priority) {
        this.priority = priority;
    }

    @NonNull
    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(@NonNull NetworkType networkType) {
        this.networkType = networkType;
    }

    @NonNull
    public EnqueueAction getEnqueueAction() {
        return enqueueAction;
    }

    public void setEnqueueAction(@NonNull EnqueueAction enqueueAction) {
        this.enqueueAction = enqueueAction;
    }

    @Nullable
    public String getTag() {
        return tag;
    }

    public void setTag(@Nullable String tag) {
        this.tag = tag;
    }
}
