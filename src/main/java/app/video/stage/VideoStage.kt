/*
 * Builds the post creation state stream: a default state first, then each state from
 * createStageObservable, where a VideoDownloaded state is re-emitted and, after two seconds on the
 * computation scheduler, followed by the conversion states for a new video file. Subclasses supply
 * the upstream stream and the default state; the converter is shared with CancelAction, which
 * flags it as canceled when a subscriber leaves.
 */
package app.video.stage

import video.VideoRenderer
import java.io.File
import java.util.concurrent.TimeUnit
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import app.post.PostStorageManager
import io.reactivex.internal.functions.ObjectHelper
import app.post.render.PostCreationState
import app.post.render.PostCreationStateSource

abstract class VideoStage (
    val postStorageManager: PostStorageManager,
    val videoConverter: VideoRenderer,
    val computationScheduler: Scheduler
) : PostCreationStateSource {

    /**
     * switchMap drops any pending timer or conversion when a newer upstream state arrives.
     */
    override fun observe(): Flowable<PostCreationState> =
        createStageObservable()
            .switchMap { stage: PostCreationState ->
                if (stage is PostCreationState.VideoDownloaded) {
                    // two-second timer on the computation scheduler before converting
                    val unit = TimeUnit.SECONDS
                    ObjectHelper.requireNonNull(unit, "unit is null")
                    ObjectHelper.requireNonNull(computationScheduler, "scheduler is null")
                    val timer: Flowable<Long> =
                        Flowable.timer(Math.max(0L, 2L), unit, computationScheduler)
                    timer.switchMap { _: Long ->
                        val outputFile: File = postStorageManager.createPostFile(MediaType.Video)
                        Flowable.create(VideoConvertSource(this, stage.uri, outputFile), BackpressureStrategy.LATEST)
                            .startWith(stage)
                    }
                } else {
                    Flowable.just(stage)
                }
            }
            .startWith(createDefaultStage())
            .subscribeOn(computationScheduler)

    abstract fun createStageObservable(): Flowable<PostCreationState>

    abstract fun createDefaultStage(): PostCreationState
}
