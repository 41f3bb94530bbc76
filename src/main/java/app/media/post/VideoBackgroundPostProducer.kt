/*
 * Produces a video post whose background video is a bundled asset. The stage stream copies the
 * asset into storage when subscribed and emits one VideoDownloaded state that points to the file's
 * Uri.
 */
package app.media.post

import android.net.Uri
import app.post.PostStorageManager
import app.video.stage.VideoStage as BasePostProducer
import app.post.render.PostCreationState
import video.VideoRenderer
import io.reactivex.Flowable
import io.reactivex.Scheduler
import java.io.File

internal class VideoBackgroundPostProducer(
    computationScheduler: Scheduler,
    postStorageManager: PostStorageManager,
    videoConverter: VideoRenderer,
    private val backgroundVideoProvider: AssetFileProvider,
) : BasePostProducer(postStorageManager, videoConverter, computationScheduler) {

    override fun createStageObservable(): Flowable<PostCreationState> =
        backgroundVideoProvider.loadFile()
            .toFlowable()
            .map(FileToMediaMapper)

    override fun createDefaultStage(): PostCreationState = PostCreationState.Progress.CreatingPost(0f)

    object FileToMediaMapper : (File) -> PostCreationState.VideoDownloaded {
        // Uri.fromFile gives a file-scheme Uri for the copied asset.
        override fun invoke(image: File) = PostCreationState.VideoDownloaded(Uri.fromFile(image))
    }
}
