/*
 * Lets a Kotlin function serve as an RxJava Function, where apply passes each value straight to it
 * and returns what it gives back.
 */
package app.camera

// Generic adapter: uses a function for apply()
class ApplyFunctionAdapter(val function: Function1<*, *>, val kind: Int) : io.reactivex.functions.Function<Any, Any> {
    override fun apply(value: Any): Any {
        return when (kind) {
            0 -> (function as Function1<Any, Any>).invoke(value)
            // Kind 1 returns the Unit object that the function yields.
            1 -> (function as Function1<Any, Unit>).invoke(value)
            else -> (function as Function1<Any, Any>).invoke(value)
        }
    }
}
