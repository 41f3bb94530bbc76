package app.video.stage

import video.VideoRenderer
import io.reactivex.FlowableEmitter as h_2
import app.post.render.PostCreationState

class ProgressEmitterAdapter(
    private val emitter: h_2<PostCreationState>
) : VideoRenderer.ProgressListener {
    override fun onProgress(value: Float) {
        emitter.onNext(PostCreationState.Progress.CreatingPost(value))
    }
}
