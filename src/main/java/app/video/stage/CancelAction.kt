/*
 * Cancels work for a VideoStage or a media3 Transformer, chosen by mode.
 */
package app.video.stage

import androidx.media3.transformer.Transformer
import io.reactivex.functions.Cancellable

class CancelAction<T : Any>(
    private val target: T,
    private val mode: Int,
) : Cancellable {
    override fun cancel() {
        when (mode) {
            // Mode 0 flags the converter as canceled and drops its progress listener, so no more
            // updates reach the emitter.
            0 -> {
                (target as VideoStage).videoConverter.canceled = true
                target.videoConverter.progressListener = null
            }
            else -> {
                (target as Transformer).cancel()
            }
        }
    }
}
