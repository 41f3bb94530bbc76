/*
 * Forwards the ON_DESTROY lifecycle event to a RxLifecycleFragment.FragmentLifecycle receiver by
 * invoking the function that getOnDestroy returns. Every other event, and every onAny call,
 * returns without doing anything.
 */
package com.meldetor.classbuzz.view.base.rx;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RxLifecycleFragment_FragmentLifecycle_LifecycleAdapter implements GeneratedAdapter {
    final RxLifecycleFragment.FragmentLifecycle mReceiver;

    RxLifecycleFragment_FragmentLifecycle_LifecycleAdapter(RxLifecycleFragment.FragmentLifecycle receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroyed", 1)) {
                // The function is read at dispatch time, so whatever getOnDestroy holds when the
                // event fires is the one that runs.
                this.mReceiver.getOnDestroy().invoke();
            }
            return;
        }
    }
}
