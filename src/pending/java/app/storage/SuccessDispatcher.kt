package app.storage

import com.google.android.gms.tasks.OnSuccessListener

// Kind 0 passes the result's token to the listener; any other kind calls the function.
class SuccessDispatcher(val target: Any?, val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 0 needs an H5.a_2 result and passes on its b() value.
            0 -> (target as U5.f_2).a((result as H5.a_2).b())
            else -> (target as Function1<Any?, Unit>).invoke(result)
        }
    }
}
