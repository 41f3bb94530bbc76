// Stand-in for the unserved Fetch2 library (com.tonyodev.fetch2:fetch2): the errors a download can end with
// (values as Fetch2's), with the throwable of the latest failure attached.
package com.tonyodev.fetch2;

import androidx.annotation.Nullable;

public enum Error {
    UNKNOWN(-1),
    NONE(0),
    FILE_NOT_CREATED(1),
    CONNECTION_TIMED_OUT(2),
    UNKNOWN_HOST(3),
    HTTP_NOT_FOUND(4),
    WRITE_PERMISSION_DENIED(5),
    NO_STORAGE_SPACE(6),
    NO_NETWORK_CONNECTION(7),
    EMPTY_RESPONSE_FROM_SERVER(8),
    REQUEST_NOT_SUCCESSFUL(15),
    UNKNOWN_IO_ERROR(16);

    private final int value;
    @Nullable
    private Throwable throwable;

    Error(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Nullable
    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(@Nullable Throwable throwable) {
        this.throwable = throwable;
    }
}
