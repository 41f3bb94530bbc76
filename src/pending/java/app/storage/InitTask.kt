package app.storage

import U2.G_2
import U5.S_2
import java.util.concurrent.ExecutorService

// Shared by two callbacks: a() reads `executor` as app settings and `callback` as an app id,
// c() reads them as an executor service and a token change listener.
class InitTask(
    val executor: Any?,
    val callback: Any?

) : q6.a_2.a_3<Any?>, Y2.j_2.a_2 {

    override fun a() {
        val appId = callback as String
        // Each guarded step checks o3.a_2.b first and passes its throwable to o3.a_2.a instead of
        // rethrowing.
        if (o3.a_2.b(Y2.c_2::class.java)) return
        val settings = executor as j3.r_2?
        try {
            var autoLogEnabled = false
            // A null settings object counts as disabled.
            val enabledInSettings = settings != null && settings.h
            if (!o3.a_2.b(G_2::class.java)) {
                try {
                    G_2.a.d()
                    // If this throws, autoLogEnabled stays false.
                    autoLogEnabled = G_2.h.a()
                } catch (e: Throwable) {
                    o3.a_2.a(G_2::class.java, e)
                }
            }
            if (enabledInSettings && autoLogEnabled) {
                val manager = Y2.c_2.a
                if (o3.a_2.b(manager)) return
                try {
                    // Starts the task only once per process.
                    if (Y2.c_2.h) return
                    // Set before execute, so a failed execute is not retried.
                    Y2.c_2.h = true
                    U2.n_2.c().execute(Y2.b_2(appId))
                } catch (e: Throwable) {
                    o3.a_2.a(manager, e)
                }
            }
        } catch (e: Throwable) {
            o3.a_2.a(Y2.c_2::class.java, e)
        }
    }

    override fun c(provider: q6.b_2<Any?>) {
        (provider.get() as K5.b_2).a(ExecutorCallback(executor as ExecutorService, callback as S_2.b_2))
    }
}
