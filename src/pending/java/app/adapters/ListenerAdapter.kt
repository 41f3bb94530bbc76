/*
 * Lets one stored object f act as an RxJava Function, Consumer or Predicate, or as a v_2.a_2
 * callback; each method casts f to what its role needs, so a mismatched f fails only when that
 * method runs.
 */
package app.adapters

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.r_2
import com.google.firebase.storage.s_2
import com.google.firebase.storage.v_2
import io.reactivex.functions.Consumer as g_2
import io.reactivex.functions.Function as o_2
import io.reactivex.functions.Predicate as q_2

// kind tells apart the call sites that share this class
class ListenerAdapter(@JvmField val f: Any?, @JvmField val kind: Int) : o_2<Any?, Any?>, g_2<Any?>, q_2<Any?>, v_2.a_2<Any?, r_2.a_2> {
    override fun b(p0: Any?, p1: r_2.a_2) {
        val listener = p0 as OnSuccessListener<Any?>
        val task = f as r_2<*>
        // Runs s_2.c.b on the task before the listener hears of p1, keeping that order.
        s_2.c.b(task)
        listener.onSuccess(p1)
    }

    override fun accept(t: Any?) {
        val function = f as Function1<Any?, Any?>
        function(t)
    }

    override fun apply(t: Any): Any? {
        val function = f as Function1<Any?, Any?>
        return function(t)
    }

    override fun test(p0: Any): Boolean {
        val function = f as Function1<Any?, Boolean>
        return function(p0)
    }
}
