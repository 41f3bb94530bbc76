package app.camera

import app.functional.BackgroundValue

object IncrementTimeLambda : (Long) -> BackgroundValue<Long> {
    override fun invoke(time: Long): BackgroundValue<Long> =
        BackgroundValue(time + 1L)
}
