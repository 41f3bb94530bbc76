/*
 * Tests whether a value is an instance of the given class and returns the answer boxed as Any,
 * which PredicateAdapter casts back to Boolean.
 */
package app.rx2

class ClassInstancePredicate(val type: Class<Any>) : Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        return type.isInstance(it)
    }
}
