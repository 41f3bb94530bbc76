// Stand-in for the unserved Iterable Android SDK (com.iterable:iterableapi): there is no Iterable backend, so the
// calls send nothing; the SDK keeps the key, config and user it is given. Only the members the app calls.
package com.iterable.iterableapi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IterableApi {

    private static final IterableApi sharedInstance = new IterableApi();

    private Context applicationContext;
    private String apiKey;
    private IterableConfig config;
    private String email;

    @NonNull
    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public static void initialize(@NonNull Context context, @NonNull String apiKey, @Nullable IterableConfig config) {
        sharedInstance.applicationContext = context.getApplicationContext();
        sharedInstance.apiKey = apiKey;
        sharedInstance.config = config != null ? config : new IterableConfig.Builder().build();
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    /** Sets the signed-in user (null signs out). */
    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    /** Registers the device's push token for the current user; without the backend there is nothing to send. */
    public void registerForPush() {
    }
}
