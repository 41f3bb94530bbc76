/*
 * Wraps a fixed input optic and value transform as a function that composes them with a supplied
 * optic via the factory.
 */
package app.functional

import l2.Optic
import either.Either

class ComposeLambda(
    private val factory: OpticsFactory<*>,
    private val input: Optic,
    private val transform: (Any?) -> Any?
) : (Optic) -> Either {
    override fun invoke(fc: Optic): Either {
        return factory.compose(
            a = input,
            b = fc,
            c = transform
        )
    }
}
