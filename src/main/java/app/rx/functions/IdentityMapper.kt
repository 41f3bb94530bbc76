/*
 * Returns every value unchanged, for use as an RxJava mapping step.
 */
package app.rx.functions

object IdentityMapper : io.reactivex.functions.Function<Any, Any> {

    override fun apply(it: Any): Any {
        return it
    }

}
