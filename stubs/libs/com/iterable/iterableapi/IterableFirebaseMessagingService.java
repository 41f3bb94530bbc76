// Stand-in for the unserved Iterable Android SDK (com.iterable:iterableapi): the helpers of Iterable's push
// service; only the members the app calls.
package com.iterable.iterableapi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.RemoteMessage;

public class IterableFirebaseMessagingService {

    /**
     * Handles a push sent by Iterable and returns whether it did. The stand-in has no Iterable notification
     * builder, so it handles none and every message is left to the app.
     */
    public static boolean handleMessageReceived(@NonNull Context context, @NonNull RemoteMessage remoteMessage) {
        return false;
    }

    /** The device's Firebase push token, as Iterable reads it; unknown here. */
    @Nullable
    public static String getFirebaseToken() {
        return null;
    }
}
