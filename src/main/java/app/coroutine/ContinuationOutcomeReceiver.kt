package app.coroutine

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An [OutcomeReceiver] that dispatches result or error to a coroutine [continuation]. It
 * can only be used once.
 */
internal class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: Continuation<R>
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun onResult(r: R) {
        // Only the first outcome, result or error, resumes the continuation; later calls are
        // ignored, since a continuation may be resumed only once.
        if (compareAndSet(false, true)) continuation.resume(r)
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun toString(): String =
        "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
