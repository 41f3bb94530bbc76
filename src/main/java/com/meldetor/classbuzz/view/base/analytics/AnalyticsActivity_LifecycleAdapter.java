/*
 * Routes AndroidX lifecycle events to one AnalyticsActivity. callMethods sends ON_CREATE to
 * onCreateActions, ON_RESUME to onResumeActions and ON_PAUSE to oPauseActions, and does nothing
 * for any other event.
 */
package com.meldetor.classbuzz.view.base.analytics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AnalyticsActivity_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Set once in the constructor, so every dispatched call goes to this same activity instance.
     */
    final AnalyticsActivity mReceiver;

    AnalyticsActivity_LifecycleAdapter(AnalyticsActivity receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // With no logger, the receiver method runs every time. With a logger, approveCall can
        // refuse a repeat call under the same name and call type.
        boolean hasLogger = logger != null;
        // Calls flagged onAny are dropped because no handler here listens to every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("oPauseActions", 1)) {
                this.mReceiver.oPauseActions();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResumeActions", 1)) {
                this.mReceiver.onResumeActions();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreateActions", 1)) {
                this.mReceiver.onCreateActions();
            }
            return;
        }
    }
}
