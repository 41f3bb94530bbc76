/*
 * Renders a still post once on the computation scheduler and reports it as a stream of
 * PostCreationState. Subscribing first emits CreatingPost at 0. The callable then picks a pixel
 * size, draws the background and stickers through BitmapBackgroundPost, writes the frame as a JPEG
 * to a new image post file and emits Created with that file.
 */
package app.post.image

import app.background.Background2
import app.media.post.BitmapBackgroundPost
import app.post.PostStorageManager
import app.post.media.PostFile
import app.post.media.PostRatio
import app.post.render.PostCreationState
import app.post.render.PostCreationStateSource
import app.post.render.PostData
import app.post.render.PostSize
import app.sticker.entity.EntityResizer
import app.view.saveAsJpeg
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import io.reactivex.Flowable
import io.reactivex.Scheduler

/**
 * Written from its caller (EditorViewModel): makes an image post of a still background and still stickers, drawn once
 * (as the old postcreator ImagePostCreator) and saved as a JPEG post file.
 */
class StaticPostRenderer(
    private val postData: PostData,
    private val postStorageManager: PostStorageManager,
    private val computationScheduler: Scheduler,
    private val postCreatorHelper: EntityResizer
) : PostCreationStateSource {

    override fun observe(): Flowable<PostCreationState> =
        Flowable.fromCallable<PostCreationState> {
            val background = postData.background
            // An image background keeps its clipped bitmap's own size. Every other background gets
            // a fixed size from the post ratio, so RATIO_4_5 gives 1024 by 1280 and RATIO_9_16
            // gives 900 by 1600.
            val size = if (background is Background2.ImageBackground) {
                PostSize(background.clippedBackground.width, background.clippedBackground.height)
            } else {
                when (postData.postRatio) {
                    PostRatio.RATIO_1_1 -> PostSize(1280, 1280)
                    PostRatio.RATIO_4_5 -> PostSize(1024, 1280)
                    PostRatio.RATIO_9_16 -> PostSize(900, 1600)
                }
            }
            val renderer = BitmapBackgroundPost(size, background, postData.stickers, postCreatorHelper)
            val file = postStorageManager.createPostFile(MediaType.Image)
            // The single frame is taken at time 0 and saved with quality 100. The renderer is
            // cleared only after the save has written it.
            renderer.render(0L).saveAsJpeg(file, 100)
            renderer.clear()
            PostCreationState.Created(PostFile(file, MediaType.Image))
        }
            .startWith(PostCreationState.Progress.CreatingPost(0f))
            .subscribeOn(computationScheduler)
}
