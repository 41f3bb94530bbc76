/*
 * Returns its Optic argument unchanged, as one shared function instance.
 */
package app.functional

import l2.Optic

object IdentityFunction : (Optic) -> Optic {
    override fun invoke(p1: Optic): Optic {
        return p1
    }
}
