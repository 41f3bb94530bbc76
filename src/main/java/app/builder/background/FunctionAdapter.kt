package app.builder.background

// Every kind maps its input through the same mapper; kind only tells the call sites apart
class FunctionAdapter(
    private val mapper: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : io.reactivex.functions.Function<Any?, Any?> {
    /**
     * Same mapping as ConsumerFunctionAdapter.apply; kind never changes the result.
     */
    override fun apply(t: Any): Any? = mapper(t)
}
