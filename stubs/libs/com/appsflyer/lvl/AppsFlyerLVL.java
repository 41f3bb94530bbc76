// Stand-in for AppsFlyer's LVL add-on (com.appsflyer:lvl, not served), which the AppsFlyer SDK calls to check the app's
// Google Play licence. No licence server is reached from here: every check fails.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    private AppsFlyerLVL() {
    }

    /**
     * Unlike the real add-on, the failure arrives at once, before this returns.
     */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("Google Play licensing is not available"));
    }
}
