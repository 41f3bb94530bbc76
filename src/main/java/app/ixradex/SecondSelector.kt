/*
 * A two-argument function that ignores its first argument and returns the second one.
 */
package app.ixradex

internal object SecondSelector : (Any?, Any) -> Any {
    override fun invoke(prefData: Any?, t1: Any): Any {
        return t1
    }
}
