/*
 * Shows a previewed post in either the image view or the player view of the player_frame layout.
 * The presenter's two Maybes emit the path for only one media type, so only the matching loader
 * runs. A video plays through the presenter's VideoPlayerManager, which the fragment attaches on
 * resume, pauses on pause and releases with the view. A remote thumbnail covers the player until
 * the video reports ready. The nested Factory builds the data, context and player that the
 * injectors need from the fragment.
 */
package app.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.binding.PlayerFrameBinding
import app.image2.ImageLoader
import app.image2.ImageOptions
import app.videoplayer.PlayerAction
import app.videoplayer.VideoPlayerManager
import app.view.rx.RxBaseFragment
import com.bumptech.glide.Glide
import com.meldetor.classbuzz.R
import io.reactivex.Scheduler
import javax.inject.Inject
import video.player.MediaSourceFactory

/**
 * Shows a post (image, GIF or video; a local file or a remote URL) given as [PostPreviewData] in its arguments.
 * Written from its callers (PostPreviewActivity and the post preview injectors), as the old view.preview.PostPreviewFragment.
 */
class PostPreviewFragment : RxBaseFragment() {

    /** The fragment's module: what its injectors build the presenter from. */
    class Factory {
        /**
         * requireArguments throws when there are no arguments, and the cast throws when the key
         * holds no PostPreviewData.
         */
        fun postPreviewData(fragment: PostPreviewFragment): PostPreviewData =
            fragment.requireArguments().getSerializable(ARG_POST_PREVIEW_DATA) as PostPreviewData

        fun context(fragment: PostPreviewFragment): Context = fragment.requireContext()

        fun videoPlayer(context: Context): ExoPlayer = MediaSourceFactory.createExoPlayer(context)

        fun videoPlayerManager(player: ExoPlayer, playerUtils: MediaSourceFactory, uiScheduler: Scheduler): VideoPlayerManager =
            VideoPlayerManager(player, playerUtils, uiScheduler)
    }

    @Inject
    lateinit var presenter: PostPreviewPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Non-null only between onCreateView and onDestroyView. Later callbacks read it through a safe
     * call or a local copy.
     */
    private var binding: PlayerFrameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.player_frame, container, false) as FrameLayout
        // The !! makes a layout without image_view or player_view fail here rather than later.
        binding = PlayerFrameBinding(root, root.findViewById<ImageView>(R.id.image_view)!!, root.findViewById<PlayerView>(R.id.player_view)!!)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.playerView.controllerShowTimeoutMs = 1500

        // The player's stream is subscribed for as long as the fragment's disposables live.
        presenter.player.subscribe().addToDisposables()

        presenter.postImagePath.subscribeSingle { loadImage(binding, it) }
        presenter.postVideoPath.subscribeSingle { loadVideo(binding, it) }
    }

    private fun loadImage(binding: PlayerFrameBinding, path: String) {
        binding.imageView.isVisible = true
        imageLoader.loadInto(path, Glide.with(this), binding.imageView) { ImageOptions() }
    }

    private fun loadVideo(binding: PlayerFrameBinding, path: String) {
        presenter.thumbnailUrl?.let { thumbnail ->
            // The remote post's thumbnail stays until the video is ready
            loadImage(binding, thumbnail)
            // Only the first true value of isVideoReady hides the thumbnail; take(1) then ends the
            // subscription.
            presenter.player.isVideoReady.filter { it }.take(1).subscribeObservable { binding.imageView.isVisible = false }
        }
        binding.playerView.isVisible = true
        binding.playerView.player = presenter.player.player
        presenter.player.dispatch(PlayerAction.LoadVideo(path, path, null))
    }

    override fun onResume() {
        super.onResume()
        // The player is attached to the view again on each resume.
        binding?.playerView?.player = presenter.player.player
    }

    override fun onPause() {
        super.onPause()
        presenter.player.pause()
    }

    override fun onDestroyView() {
        binding?.playerView?.player = null
        binding = null
        // The view is detached before the manager is released, so the PlayerView does not keep a
        // released player.
        presenter.player.release()
        super.onDestroyView()
    }

    companion object {
        /** The argument PostPreviewActivity puts the [PostPreviewData] in. */
        const val ARG_POST_PREVIEW_DATA = "post_preview_data"
    }
}
