/*
 * Passes Android lifecycle events to one ForegroundNotifier. Only ON_START reaches it, as a call
 * to onAppForegrounded, and every other event is ignored.
 */
package com.meldetor.classbuzz.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ForegroundNotifier_LifecycleAdapter implements GeneratedAdapter {
    final ForegroundNotifier mReceiver;

    ForegroundNotifier_LifecycleAdapter(ForegroundNotifier receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls for the catch-all ON_ANY dispatch are skipped because the receiver reacts to
        // ON_START alone.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call always runs; with one, approveCall decides whether it runs.
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                this.mReceiver.onAppForegrounded();
            }
        }
    }
}
