/*
 * A shared function object that accepts any input and does nothing with it.
 */
package app.ixradex

internal object ConstantUnitFunction : (Any) -> Unit {
    override fun invoke(input: Any): Unit {

    }
}
