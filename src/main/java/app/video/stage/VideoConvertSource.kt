package app.video.stage

import android.net.Uri
import io.reactivex.FlowableEmitter as h_2
import io.reactivex.FlowableOnSubscribe as i_2
import app.post.media.PostFile
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import app.post.render.PostCreationState
import java.io.File

class VideoConvertSource(
    private val owner: VideoStage,
    private val inputUri: Uri,
    private val outputFile: File
) : i_2<PostCreationState> {
    override fun subscribe(emitter: h_2<PostCreationState>) {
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
