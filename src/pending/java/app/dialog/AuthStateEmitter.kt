package app.dialog

import app.auth2.AuthListenerDisposable
import app.auth2.TokenRefreshListener
import app.rx.source.EventSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.c_2
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import vb.f_2

class AuthStateEmitter(val source: Any, val kind: Int) :
        Consumer<Any>, Function<Any, Any>, EventSource {
    @Throws(Exception::class)
    override fun subscribe(emitter: f_2.b_2<Any>) {
        val auth = source as FirebaseAuth
        val tokenRefreshListener = TokenRefreshListener(emitter)
        auth.d.add(tokenRefreshListener)
        val runnable: Runnable = c_2(auth, tokenRefreshListener)
        auth.u.execute(runnable)
        emitter.h(AuthListenerDisposable(auth, tokenRefreshListener))
    }

    @Throws(Exception::class)
    override fun accept(t: Any) {
        val function = source as (Any?) -> Any?
        function.invoke(t)
    }

    @Throws(Exception::class)
    override fun apply(t: Any): Any =
            when (kind) {
                1 -> invokeFunction(source, "\$tmp0", t, "p0", t)
                else -> invokeFunction(source, "\$tmp0", t, "p0", t)
            }
}
