// Stand-in for the unserved firebase-storage library (com.google.firebase:firebase-storage): files are kept on the
// device (see FirebaseStorage); only the members the app calls.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A storage operation run on a background thread; its listeners are called on the main thread once it is done, also
 * when they are added afterwards.
 */
public abstract class StorageTask<ResultT> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final List<OnSuccessListener<? super ResultT>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    /** The operation's work; throws a [StorageException] when it fails. */
    abstract ResultT perform() throws StorageException;

    final StorageTask<ResultT> start() {
        EXECUTOR.execute(() -> {
            try {
                ResultT value = perform();
                finish(value, null);
            } catch (StorageException e) {
                finish(null, e);
            } catch (Exception e) {
                finish(null, new StorageException(StorageException.ERROR_UNKNOWN, "Storage operation failed", e));
            }
        });
        return this;
    }

    private synchronized void finish(ResultT value, Exception failure) {
        if (complete) {
            return;
        }
        complete = true;
        result = value;
        exception = failure;
        for (OnSuccessListener<? super ResultT> listener : successListeners) {
            deliver(listener, null);
        }
        for (OnFailureListener listener : failureListeners) {
            deliver(null, listener);
        }
    }

    private void deliver(OnSuccessListener<? super ResultT> successListener, OnFailureListener failureListener) {
        final ResultT value = result;
        final Exception failure = exception;
        MAIN_HANDLER.post(() -> {
            if (failure == null && successListener != null) {
                successListener.onSuccess(value);
            } else if (failure != null && failureListener != null) {
                failureListener.onFailure(failure);
            }
        });
    }

    @NonNull
    public synchronized StorageTask<ResultT> addOnSuccessListener(@NonNull OnSuccessListener<? super ResultT> listener) {
        successListeners.add(listener);
        if (complete) {
            deliver(listener, null);
        }
        return this;
    }

    @NonNull
    public synchronized StorageTask<ResultT> addOnFailureListener(@NonNull OnFailureListener listener) {
        failureListeners.add(listener);
        if (complete) {
            deliver(null, listener);
        }
        return this;
    }

    /** Cancels the task if it is not done yet; its failure listeners get an ERROR_CANCELED exception. */
    public boolean cancel() {
        synchronized (this) {
            if (complete) {
                return false;
            }
        }
        finish(null, new StorageException(StorageException.ERROR_CANCELED, "The operation was cancelled", null));
        return true;
    }
}
