// Stand-in for the unserved Fetch2 library (com.tonyodev.fetch2:fetch2): downloads each enqueued request's url into
// its file (http(s) over HttpURLConnection, other schemes such as content:// through the ContentResolver), on a pool
// of the configured size, and tells the listeners on the main thread. Only the members the app calls.
package com.tonyodev.fetch2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public interface Fetch {

    @NonNull
    Fetch addListener(@NonNull FetchListener listener);

    @NonNull
    Fetch removeListener(@NonNull FetchListener listener);

    /**
     * func2 is never called in this stub, unlike Fetch2, which passes it the Error when an enqueue
     * fails; func gets the request on success, as in Fetch2.
     */
    @NonNull
    Fetch enqueue(@NonNull Request request, @Nullable Func<Request> func, @Nullable Func<Error> func2);

    final class Impl implements Fetch {
        private static final Map<String, Impl> instances = new HashMap<>();

        private final FetchConfiguration configuration;
        private final ExecutorService executor;
        private final Handler uiHandler = new Handler(Looper.getMainLooper());
        private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
        /**
         * Only downloads in flight are tracked, in memory; nothing survives a restart, whereas
         * Fetch2 records every download in its database and can list and resume them later.
         */
        private final Map<Integer, AtomicBoolean> running = new HashMap<>();

        private Impl(FetchConfiguration configuration) {
            this.configuration = configuration;
            this.executor = Executors.newFixedThreadPool(configuration.concurrentLimit);
        }

        /** One instance per namespace, as Fetch2 keeps them. */
        @NonNull
        public static synchronized Fetch getInstance(@NonNull FetchConfiguration configuration) {
            Impl instance = instances.get(configuration.namespace);
            if (instance == null) {
                instance = new Impl(configuration);
                instances.put(configuration.namespace, instance);
            }
            return instance;
        }

        @NonNull
        @Override
        public Fetch addListener(@NonNull FetchListener listener) {
            listeners.add(listener);
            return this;
        }

        @NonNull
        @Override
        public Fetch removeListener(@NonNull FetchListener listener) {
            listeners.remove(listener);
            return this;
        }

        @NonNull
        @Override
        public Fetch enqueue(@NonNull Request request, @Nullable Func<Request> func, @Nullable Func<Error> func2) {
            final AtomicBoolean stop = new AtomicBoolean(false);
            synchronized (running) {
                AtomicBoolean existing = running.get(request.getId());
                if (existing != null) {
                    if (request.getEnqueueAction() == EnqueueAction.REPLACE_EXISTING) {
                        existing.set(true);
                    } else {
                        if (func != null) uiHandler.post(() -> func.call(request));
                        return this;
                    }
                }
                running.put(request.getId(), stop);
            }
            final Download added = new Download(request, 0L, -1L, Error.NONE);
            post(listener -> listener.onAdded(added));
            post(listener -> listener.onQueued(added, false));
            if (func != null) uiHandler.post(() -> func.call(request));
            // Requests run in arrival order on the pool whatever their Priority, and a WIFI_ONLY
            // NetworkType is never checked, so onWaitingNetwork never fires; Fetch2 orders its
            // queue by priority and holds such downloads until Wi-Fi is available.
            executor.execute(() -> download(request, stop));
            return this;
        }

        private void download(Request request, AtomicBoolean stop) {
            long downloaded = 0L;
            long total = -1L;
            HttpURLConnection connection = null;
            try {
                File file = new File(request.getFile());
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    fail(request, downloaded, total, Error.FILE_NOT_CREATED, new IOException("Cannot create " + parent));
                    return;
                }
                InputStream input;
                String scheme = Uri.parse(request.getUrl()).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                    connection.setConnectTimeout(20000);
                    connection.setReadTimeout(20000);
                    int code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                        fail(request, downloaded, total, Error.HTTP_NOT_FOUND, new IOException("HTTP " + code));
                        return;
                    }
                    if (code < 200 || code > 299) {
                        fail(request, downloaded, total, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + code));
                        return;
                    }
                    total = connection.getContentLengthLong();
                    input = connection.getInputStream();
                } else {
                    input = configuration.appContext.getContentResolver().openInputStream(Uri.parse(request.getUrl()));
                }
                if (input == null) {
                    fail(request, downloaded, total, Error.EMPTY_RESPONSE_FROM_SERVER, null);
                    return;
                }
                long startedAt = SystemClock.elapsedRealtime();
                long reportedAt = startedAt;
                // The file is truncated and written from byte zero each time, so an interrupted
                // download starts over; Fetch2 can resume from the bytes already on disk.
                try (InputStream in = input; OutputStream out = new FileOutputStream(file, false)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (stop.get()) {
                            final Download cancelled = new Download(request, downloaded, total, Error.NONE);
                            post(listener -> listener.onCancelled(cancelled));
                            return;
                        }
                        out.write(buffer, 0, read);
                        downloaded += read;
                        long now = SystemClock.elapsedRealtime();
                        if (now - reportedAt >= configuration.progressReportingIntervalMillis) {
                            reportedAt = now;
                            long bytesPerSecond = now > startedAt ? downloaded * 1000L / (now - startedAt) : 0L;
                            long eta = total > 0 && bytesPerSecond > 0 ? (total - downloaded) * 1000L / bytesPerSecond : -1L;
                            final Download progress = new Download(request, downloaded, total, Error.NONE);
                            post(listener -> listener.onProgress(progress, eta, bytesPerSecond));
                        }
                    }
                }
                if (downloaded == 0L) {
                    fail(request, downloaded, total, Error.EMPTY_RESPONSE_FROM_SERVER, null);
                    return;
                }
                final Download completed = new Download(request, downloaded, downloaded, Error.NONE);
                post(listener -> listener.onCompleted(completed));
            } catch (UnknownHostException e) {
                fail(request, downloaded, total, Error.UNKNOWN_HOST, e);
            } catch (SocketTimeoutException e) {
                fail(request, downloaded, total, Error.CONNECTION_TIMED_OUT, e);
            } catch (SecurityException e) {
                fail(request, downloaded, total, Error.WRITE_PERMISSION_DENIED, e);
            } catch (IOException e) {
                String message = String.valueOf(e.getMessage());
                fail(request, downloaded, total, message.contains("ENOSPC") ? Error.NO_STORAGE_SPACE : Error.UNKNOWN_IO_ERROR, e);
            } catch (RuntimeException e) {
                fail(request, downloaded, total, Error.UNKNOWN, e);
            } finally {
                if (connection != null) connection.disconnect();
                synchronized (running) {
                    if (running.get(request.getId()) == stop) running.remove(request.getId());
                }
            }
        }

        private void fail(Request request, long downloaded, long total, Error error, @Nullable Throwable throwable) {
            error.setThrowable(throwable);
            final Download failed = new Download(request, downloaded, total, error);
            post(listener -> listener.onError(failed, error, throwable));
        }

        private void post(ListenerCall call) {
            uiHandler.post(() -> {
                for (FetchListener listener : listeners) {
                    call.on(listener);
                }
            });
        }

        private interface ListenerCall {
            void on(FetchListener listener);
        }
    }
}
