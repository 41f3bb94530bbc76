/*
 * Wraps one object as an RxJava Consumer, an RxJava Function and a Play services Continuation, and
 * casts it to whichever shape the called role needs.
 */
package app.camera

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable

class CallableContinuation(val callable: Any) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?>, Continuation<Any?, Any?> {
    override fun accept(value: Any?) {
        (callable as Function1<Any?, Any?>).invoke(value)
    }

    override fun apply(value: Any): Any? {
        return (callable as Function1<Any?, Any?>).invoke(value)
    }

    override fun then(task: Task<Any?>): Any? {
        // The task is ignored, and an object that is not a Callable throws ClassCastException
        // here.
        return (callable as Callable<*>).call()
    }
}
