// Stand-in for the unserved Sprig SDK (com.userleap:userleap-android-sdk): there is no Sprig server, so no survey
// is ever ready. Only the members the app calls.
package com.userleap;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public final class Sprig {

    private static String environmentId;

    private Sprig() {
    }

    public static void configure(@NonNull Context context, @NonNull String environment) {
        environmentId = environment;
    }

    public static void presentSurvey(@NonNull FragmentActivity activity) {
        // No survey is ever ready without the Sprig server.
    }
}
