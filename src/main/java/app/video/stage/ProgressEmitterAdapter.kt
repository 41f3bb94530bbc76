/*
 * Forwards each VideoRenderer progress value to a Flowable emitter as a CreatingPost progress
 * state.
 */
package app.video.stage

import video.VideoRenderer
import io.reactivex.FlowableEmitter
import app.post.render.PostCreationState

class ProgressEmitterAdapter(
    private val emitter: FlowableEmitter<PostCreationState>
) : VideoRenderer.ProgressListener {
    override fun onProgress(value: Float) {
        emitter.onNext(PostCreationState.Progress.CreatingPost(value))
    }
}
