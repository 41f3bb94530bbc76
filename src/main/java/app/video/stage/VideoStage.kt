package app.video.stage

import video.VideoRenderer
import java.io.File
import java.util.concurrent.TimeUnit
import io.reactivex.BackpressureStrategy as a_2
import io.reactivex.Flowable as g_2
import io.reactivex.Scheduler as w_2
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import app.post.PostStorageManager
import io.reactivex.internal.functions.ObjectHelper as b_2
import app.post.render.PostCreationState
import app.post.render.PostCreationStateSource

abstract class VideoStage (
    val postStorageManager: PostStorageManager,
    val videoConverter: VideoRenderer,
    val computationScheduler: w_2
) : PostCreationStateSource {

    override fun observe(): g_2<PostCreationState> =
        createStageObservable()
            .switchMap { stage: PostCreationState ->
                if (stage is PostCreationState.VideoDownloaded) {
                    // two-second timer on the computation scheduler before converting
                    val unit = TimeUnit.SECONDS
                    b_2.requireNonNull(unit, "unit is null")
                    b_2.requireNonNull(computationScheduler, "scheduler is null")
                    val timer: g_2<Long> =
                        g_2.timer(Math.max(0L, 2L), unit, computationScheduler)
                    timer.switchMap { _: Long ->
                        val outputFile: File = postStorageManager.createPostFile(MediaType.Video)
                        g_2.create(VideoConvertSource(this, stage.uri, outputFile), a_2.LATEST)
                            .startWith(stage)
                    }
                } else {
                    g_2.just(stage)
                }
            }
            .startWith(createDefaultStage())
            .subscribeOn(computationScheduler)

    abstract fun createStageObservable(): g_2<PostCreationState>

    abstract fun createDefaultStage(): PostCreationState
}
