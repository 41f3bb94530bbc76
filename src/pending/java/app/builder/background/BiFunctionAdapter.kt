package app.builder.background

class BiFunctionAdapter(
    private val function: BackgroundRatioMapper
) : pb.c_2<Any, Any, Any?> {
    override fun a(
        t1: Any,
        t2: Any
    ): Any? {
        return function(t1, t2)
    }
}
