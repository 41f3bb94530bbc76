/*
 * A no-argument function that returns the value captured at construction, null included, on every
 * call.
 */
package app.rx2

class ConstantSupplier(private val value: Any?) : () -> Any? { override fun invoke(): Any? = value }
