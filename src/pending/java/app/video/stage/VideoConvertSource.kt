package app.video.stage

import android.net.Uri
import kb.h_2
import kb.i_2
import app.post.media.PostFile
import app.post.MediaType
import app.post.render.PostCreationState
import java.io.File

class VideoConvertSource(
    private val owner: VideoStage,
    private val inputUri: Uri,
    private val outputFile: File
) : i_2<PostCreationState> {
    override fun a(emitter: h_2<PostCreationState>) {
        emitter.h(CancelAction(owner, 0))
        val converter = owner.videoConverter
        converter.progressListener = ProgressEmitterAdapter(emitter)
        try {
            converter.convert(inputUri, outputFile)
        } catch (e: Exception) {
            emitter.onNext(PostCreationState.Error(VideoConversionError(e)))
            emitter.onComplete()
        }
        emitter.onNext(PostCreationState.Created(PostFile(outputFile, MediaType.Video)))
        emitter.onComplete()
    }
}
