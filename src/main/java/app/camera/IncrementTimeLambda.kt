/*
 * Wraps time plus one, so 41 becomes BackgroundValue(42).
 */
package app.camera

import result.BackgroundValue

object IncrementTimeLambda : (Long) -> BackgroundValue<Long> {
    override fun invoke(time: Long): BackgroundValue<Long> =
        BackgroundValue(time + 1L)
}
