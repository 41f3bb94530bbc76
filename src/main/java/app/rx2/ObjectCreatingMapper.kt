/*
 * Maps every item to a new Object and ignores the input, so each call yields a distinct instance.
 */
package app.rx2

import io.reactivex.functions.Function

class ObjectCreatingMapper : Function<Any, Any> { override fun apply(it: Any): Any = Any() }
