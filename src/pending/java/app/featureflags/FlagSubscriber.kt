/*
 * Implements o_2.a_2 for b_2; invoke only reads the argument's runtime class.
 */
package app.featureflags

import s0.o_2
import z0.b_2

class FlagSubscriber: o_2.a_2<b_2> {
    override fun invoke(flagEvent: b_2) {
        flagEvent::class.java
    }
}
