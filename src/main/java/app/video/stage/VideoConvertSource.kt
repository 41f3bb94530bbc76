/*
 * Runs one VideoRenderer conversion inside a Flowable: it registers a cancel action for its
 * VideoStage, routes converter progress to the emitter, converts inputUri into outputFile and
 * emits a Created state that holds that file as a video.
 */
package app.video.stage

import android.net.Uri
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import app.post.media.PostFile
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import app.post.render.PostCreationState
import java.io.File

class VideoConvertSource(
    private val owner: VideoStage,
    private val inputUri: Uri,
    private val outputFile: File
) : FlowableOnSubscribe<PostCreationState> {
    override fun subscribe(emitter: FlowableEmitter<PostCreationState>) {
        // This is set before converting, so disposing the subscription cancels the converter
        // mid-run.
        emitter.setCancellable(CancelAction(owner, 0))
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
