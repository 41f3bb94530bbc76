/*
 * Passes each value through unchanged, serving as an RxJava map step.
 */
package app.rx.functions

object CredentialMapper : io.reactivex.functions.Function<Any, Any> {

    override fun apply(it: Any): Any {
        return it
    }

}
