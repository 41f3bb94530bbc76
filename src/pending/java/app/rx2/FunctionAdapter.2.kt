package app.rx2

import functions.MapFunction

class FunctionAdapter(
    val kind: Int,
    val function: Function1<Any?, Any>,
) : MapFunction<Any, Any> {
    override fun apply(p0: Any): Any {
        return when (kind) {
            0 -> function(p0) as Unit
            else -> function(p0) as Boolean
        }
    }
}
