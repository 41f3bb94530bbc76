/*
 * Ignores its first argument and returns the second unchanged, and is shared through the companion
 * instance.
 */
package app.rx2

class ReturnSecondFunction : Function2<Any, Any, Any> {

    override  fun invoke(
        param1: Any,
        param2: Any,
    ): Any = param2

    companion object {
        val instance: ReturnSecondFunction = ReturnSecondFunction()
    }
}
