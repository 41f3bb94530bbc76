/*
 * Returns its argument unchanged after a cast to Boolean, so non-Boolean input throws
 * ClassCastException.
 */
package app.rx2

class BooleanIdentity : Function1<Any, Any> { override fun invoke(o: Any): Any = o as Boolean; companion object { val instance = BooleanIdentity() } }
