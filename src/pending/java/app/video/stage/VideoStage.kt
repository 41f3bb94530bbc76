package app.video.stage

import converter.VideoRenderer
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.util.concurrent.TimeUnit
import io.reactivex.BackpressureStrategy as a_2
import io.reactivex.Flowable as g_2
import io.reactivex.Scheduler as w_2
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import app.post.PostStorageManager
import rb.b_2
import app.post.render.PostCreationState
import app.post.render.PostCreationStateSource
import vb.X_2

abstract class VideoStage (
    val postStorageManager: PostStorageManager,
    val videoConverter: VideoRenderer,
    val computationScheduler: w_2
) : PostCreationStateSource {

    override val observe: g_2<PostCreationState>
        get() = createStageObservable()
            .J(ActionFilter({ stage: PostCreationState ->
                if (stage is PostCreationState.VideoDownloaded) {
                    // two-second timer on the computation scheduler before converting
                    val unit = TimeUnit.SECONDS
                    b_2.b(unit, "unit is null")
                    b_2.b(computationScheduler, "scheduler is null")
                    val timer: g_2<Long> =
                        RxJavaPlugins.onAssembly(X_2(Math.max(0L, 2L), unit, computationScheduler))
                    timer.J(ExceptionMapper({ _: Long ->
                        val outputFile: File = postStorageManager.createPostFile(MediaType.Video)
                        g_2.k(VideoConvertSource(this, stage.uri, outputFile), a_2.LATEST)
                            .D(stage)
                    }, 0))
                } else {
                    g_2.r(stage)
                }
            }, 0))
            .D(createDefaultStage())
            .I(computationScheduler)

    abstract fun createStageObservable(): g_2<PostCreationState>

    abstract fun createDefaultStage(): PostCreationState
}
