package app.rx2

import functions.Function

class ObjectCreatingMapper : Function<Any, Any> { override fun apply(it: Any): Any = Any() }
