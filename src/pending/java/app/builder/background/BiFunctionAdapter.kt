/*
 * Forwards both RxJava BiFunction arguments to a BackgroundRatioMapper and returns its result.
 */
package app.builder.background

class BiFunctionAdapter(
    private val function: BackgroundRatioMapper
) : io.reactivex.functions.BiFunction<Any, Any, Any?> {
    override fun apply(
        t1: Any,
        t2: Any
    ): Any? {
        return function(t1, t2)
    }
}
