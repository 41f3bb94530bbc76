// Stand-in for the unserved Iterable Android SDK (com.iterable:iterableapi): the SDK's configuration; only the
// members the app calls.
package com.iterable.iterableapi;

import androidx.annotation.NonNull;

public class IterableConfig {

    /** URL schemes the SDK may open from messages besides https */
    @NonNull
    public final String[] allowedProtocols;

    private IterableConfig(@NonNull Builder builder) {
        this.allowedProtocols = builder.allowedProtocols;
    }

    public static class Builder {
        private String[] allowedProtocols = new String[0];

        @NonNull
        public Builder setAllowedProtocols(@NonNull String[] allowedProtocols) {
            this.allowedProtocols = allowedProtocols;
            return this;
        }

        @NonNull
        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
