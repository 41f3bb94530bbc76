/*
 * Builds the producer that turns post data into a video post. A bitmap renderer draws the
 * background and stickers at the post size, and a video renderer wraps it with the caller's
 * duration. An asset file provider is picked by background type. The producer also gets the
 * computation scheduler and post storage manager held here. The internal getters re-expose these
 * same dependencies under other names, so callers share the instances this factory uses.
 */
package app.post.render

import android.content.Context
import app.background.Background2
import app.media.post.AssetFileProvider
import app.media.post.BitmapBackgroundPost
import app.media.post.ContextHolder
import app.media.post.VideoBackgroundPostProducer
import app.post.PostStorageManager
import app.sticker.entity.EntityResizer
import download.rx.ClearOldDownloadsScheduler
import dagger.Lazy
import io.reactivex.Scheduler
import app.background.VideoBackgroundParams
import video.VideoRenderer

class PostRendererFactory(
    internal val context: Context,
    private val computationScheduler: Scheduler,
    private val postStorageManager: PostStorageManager,
    private val downloadManager: Lazy<ClearOldDownloadsScheduler>,
    private val postCreatorHelper: EntityResizer,
    private val animatedPostBackgroundProviderFactory: ContextHolder,
) {

    // What EditorViewModel builds its renderers from (written from its caller).
    internal val entityDrawer: EntityResizer get() = postCreatorHelper
    internal val scheduler: Scheduler get() = computationScheduler
    internal val fileStorage: PostStorageManager get() = postStorageManager
    internal val videoEncoderProvider: Lazy<ClearOldDownloadsScheduler> get() = downloadManager

    /**
     * Each call builds a new renderer chain; nothing here is cached, so renderers from earlier
     * calls are never reused.
     */
    internal fun createRenderer(postSize: PostSize, postData: PostData, videoDuration: Long): VideoBackgroundPostProducer {

        val background = postData.background
        val bitmapRenderer =
            BitmapBackgroundPost(postSize, background, postData.stickers, postCreatorHelper)

        val videoParams = VideoBackgroundParams(postSize.width, postSize.height, 0, videoDuration, false)
        val videoRenderer = VideoRenderer(bitmapRenderer, videoParams, context)

        // Animated backgrounds use the shorter white square clip
        val assetFileProvider = when (background) {
            is Background2.AnimatedBackground -> {
                AssetFileProvider(animatedPostBackgroundProviderFactory.context, "background/gif_white_bg_40.mp4", "/white_square_40.mp4")
            }
            is Background2.ImageBackground, is Background2.NoBackground -> {
                AssetFileProvider(animatedPostBackgroundProviderFactory.context, "background/gif_white_bg.mp4", "/white_square.mp4")
            }
            else -> {
                // Any Background2 subtype other than the three listed lands here, and error throws
                // IllegalStateException, so a new background kind must be added to this when
                // before it can be rendered.
                val message = "Wrong background $background"
                error(message)
            }
        }

        return VideoBackgroundPostProducer(
            computationScheduler,
            postStorageManager,
            videoRenderer,
            assetFileProvider
        )
    }

}
