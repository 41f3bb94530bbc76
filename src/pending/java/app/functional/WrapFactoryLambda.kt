/*
 * Curried builder: given a value, it returns a WrapLambda holding it.
 */
package app.functional

object WrapFactoryLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?) = WrapLambda(p1)
}
