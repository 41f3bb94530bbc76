/*
 * Lets one target object stand in for several reactive callback types by casting it on each call.
 * accept, apply and test invoke it as a Kotlin function, while subscribe treats it as an
 * UpdateSource. kind only picks the cast used in apply, and any value other than 0, 1 and 4 casts
 * the result to an ObservableSource.
 */
package user

import emitters.Emitter
import reactive.ObservableSource
import reactive.OnSubscribe
import reactivefunctions.Consumer
import reactivefunctions.Function
import reactivefunctions.Predicate
import update.FailureListener
import update.SuccessListener
import update.UpdateSource

class TransformWrapper(val target: Any, val kind: Int) : Function<Any, Any?>, Consumer<Any?>, Predicate, OnSubscribe  {
    override fun accept(t: Any?) {
        (target as Function1<Any?, Unit>)(t)
    }

    override fun apply(t: Any): Any? = when (kind) {
        0 -> (target as Function1<Any?, Any?>)(t)
        1 -> (target as Function1<Any?, List<Any?>>)(t)
        4 -> (target as Function1<Any?, Pair<*, *>>)(t)
        else -> (target as Function1<Any?, ObservableSource<Any?>>)(t)
    }

    override fun subscribe(emitter: Emitter.Sink) {
        // Success is forwarded through an EmitterListener, and failure goes straight to the
        // emitter.
        val update = (target as UpdateSource).updateManager.fetchUpdateInfo()
        val listener = UpdateSource.EmitterListener(emitter)
        update.addOnSuccessListener(SuccessListener(listener))
        update.addOnFailureListener(FailureListener(emitter))
    }

    override fun test(t: Any): Boolean = (target as Function1<Any?, Boolean>)(t)
}
