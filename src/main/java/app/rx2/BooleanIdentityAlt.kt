/*
 * Casts its argument to Boolean and returns it, throwing on any other type, with its own shared
 * instance.
 */
package app.rx2

class BooleanIdentityAlt : Function1<Any, Any> { override fun invoke(o: Any): Any = o as Boolean; companion object { val instance = BooleanIdentityAlt() } }
