package app.post.video

import android.net.Uri
import app.background.Background2
import app.post.PostStorageManager
import app.post.render.PostCreationState
import app.video.stage.VideoStage
import download.rx.ClearOldDownloadsScheduler
import download.rx.DownloadUpdate
import download.rx.FetchEvent
import either.Either
import io.reactivex.Flowable
import io.reactivex.Scheduler
import java.io.File
import video.VideoRenderer

/**
 * Written from its caller (app.builder.background.EditorViewModel), as the old postcreator VideoPostCreator: makes the
 * post of a video background. A video on the device is converted from its uri; a remote one is downloaded first with
 * [downloadManager] (its progress shown as DownloadingVideo), then [videoRenderer] draws the post frames over it.
 */
class VideoPostRenderer(
    private val videoBackground: Background2.VideoBackground,
    computationScheduler: Scheduler,
    postStorageManager: PostStorageManager,
    private val downloadManager: ClearOldDownloadsScheduler,
    videoRenderer: VideoRenderer
) : VideoStage(postStorageManager, videoRenderer, computationScheduler) {

    /**
     * Only the scheme decides: an https address is remote, while a content uri or a file path is
     * not.
     */
    private val isRemote: Boolean
        get() = videoBackground.backgroundUrl.let { it.startsWith("http://") || it.startsWith("https://") }

    override fun createDefaultStage(): PostCreationState =
        if (isRemote) PostCreationState.Progress.DownloadingVideo(0f) else PostCreationState.Progress.CreatingPost(0f)

    override fun createStageObservable(): Flowable<PostCreationState> {
        val url = videoBackground.backgroundUrl
        if (!isRemote) {
            return Flowable.just(PostCreationState.VideoDownloaded(Uri.parse(url)))
        }
        // takeUntil still emits the first VideoDownloaded or Error and then ends the stream.
        // Subscribers therefore see progress states followed by exactly one final state.
        return downloadManager.downloadVideo(url, videoBackground.backgroundMedia.id)
            .map { result ->
                when (result) {
                    is Either.TemplateResultError -> PostCreationState.Error(result.error)
                    is Either.TemplateResultSuccess -> result.value.toStage()
                }
            }
            .takeUntil { it is PostCreationState.VideoDownloaded || it is PostCreationState.Error }
    }

    /**
     * A cached file and a completed download both give VideoDownloaded with a file uri. A progress
     * update passes on its progress, and any other update shows DownloadingVideo at 0.
     */
    private fun FetchEvent.toStage(): PostCreationState = when (this) {
        is FetchEvent.Cache -> PostCreationState.VideoDownloaded(Uri.fromFile(File(cachedFilePath)))
        is FetchEvent.Download -> when (val update = event) {
            is DownloadUpdate.CompletedUpdate -> PostCreationState.VideoDownloaded(Uri.fromFile(File(update.download.file)))
            is DownloadUpdate.ProgressUpdate -> PostCreationState.Progress.DownloadingVideo(update.progress)
            else -> PostCreationState.Progress.DownloadingVideo(0f)
        }
    }
}
