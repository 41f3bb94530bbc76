// Stand-in for the unserved Fetch2 library (com.tonyodev.fetch2:fetch2): settings of a Fetch instance.
package com.tonyodev.fetch2;

import android.content.Context;

import androidx.annotation.NonNull;

public final class FetchConfiguration {
    final Context appContext;
    final String namespace;
    final int concurrentLimit;
    final long progressReportingIntervalMillis;

    private FetchConfiguration(Context appContext, String namespace, int concurrentLimit, long progressReportingIntervalMillis) {
        this.appContext = appContext;
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
        this.progressReportingIntervalMillis = progressReportingIntervalMillis;
    }

    public static final class Builder {
        private final Context appContext;
        private String namespace = "LibGlobalFetchLib";
        private int concurrentLimit = 1;
        private long progressReportingIntervalMillis = 2000L;

        public Builder(@NonNull Context context) {
            this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        @NonNull
        public Builder setNamespace(@NonNull String namespace) {
            this.namespace = namespace;
            return this;
        }

        @NonNull
        public Builder setDownloadConcurrentLimit(int limit) {
            // Negative limits and 0 become 1 here; Fetch2 accepts 0 and throws FetchException
            // below 0.
            this.concurrentLimit = Math.max(1, limit);
            return this;
        }

        @NonNull
        public Builder setProgressReportingInterval(long intervalMillis) {
            // A negative interval becomes 0 here; Fetch2 throws FetchException for it.
            this.progressReportingIntervalMillis = Math.max(0L, intervalMillis);
            return this;
        }

        @NonNull
        public FetchConfiguration build() {
            return new FetchConfiguration(appContext, namespace, concurrentLimit, progressReportingIntervalMillis);
        }
    }
}
