/*
 * Runs one of three small jobs on an untyped target, chosen by kind; target must match the type
 * its branch casts it to.
 */
package app.work

import android.content.Context
import androidx.work.CoroutineWorker
import app.logging.EventQueue
import app.logging.FlushReason
import crash.ExceptionReporter
import futures.BaseFuture
import profile.WriteExecutor

/** Runs one of several small tasks, chosen by [kind]. */
class WorkRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> androidx.profileinstaller.c_2.b(target as Context, WriteExecutor(), androidx.profileinstaller.c_2.a, false)
            // Calls e.cancel(null) only when the worker's f holds a BaseFuture.Cancellation.
            1 -> if ((target as CoroutineWorker).f.value is BaseFuture.Cancellation) (target as CoroutineWorker).e.cancel(null)
            else -> {
                // Skipped while reporting is disabled for EventQueue; any throwable from the flush
                // is reported instead of escaping run.
                if (!ExceptionReporter.isDisabled(EventQueue::class.java)) try {
                    EventQueue.flush(target as FlushReason)
                } catch (th: Throwable) {
                    ExceptionReporter.report(EventQueue::class.java, th)
                }
            }
        }
    }
}
