/*
 * Lets one stored object f serve as an s0.o_2.a_2 callback, passing f as Metadata to a listener's
 * n, or as an RxJava Predicate, Consumer or Function that calls f as a one-argument Kotlin
 * function.
 */
package app.adapters

import androidx.media3.common.Metadata
import p0.z_2
import io.reactivex.functions.Consumer as g_2
import io.reactivex.functions.Function as o_2
import io.reactivex.functions.Predicate as q_2

// kind tells apart the call sites that share this class
class TaggedListener(@JvmField val f: Any?, @JvmField val kind: Int) : o_2<Any?, Any?>, q_2<Any?>, g_2<Any?>, s0.o_2.a_2<z_2.c_2> {
    override fun invoke(listener: z_2.c_2) {
        listener.n(f as Metadata)
    }

    override fun test(p0: Any): Boolean {
        // A non-Boolean result fails on return.
        val function = f as Function1<Any?, Boolean>
        return function(p0)
    }

    override fun accept(t: Any?) {
        val function = f as Function1<Any?, Any?>
        function(t)
    }

    override fun apply(t: Any): Any? {
        val function = f as Function1<Any?, Any?>
        return function(t)
    }
}
