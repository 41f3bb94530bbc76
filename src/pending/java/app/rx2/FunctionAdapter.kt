package app.rx2

import io.reactivex.functions.Function

class FunctionAdapter(private val function: (Any) -> Any) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        return function(o)
    }
}
