/*
 * Previews one post file as an image, a GIF or a video, using a layout that holds both an image
 * view and a player view. The nested Dagger module reads the PostFile from the fragment arguments
 * and builds a fragment-scoped ExoPlayer wrapped in a VideoPlayerManager. The presenter's three
 * path streams each make their own view visible and load it. The player is attached to the
 * PlayerView when a video loads and again on every resume, paused on pause, and detached and
 * released when the view is destroyed.
 */
package com.meldetor.classbuzz.view.preview

import com.meldetor.classbuzz.view.base.rx.subscribeIn
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.dagger.ForActivity
import com.meldetor.classbuzz.dagger.FragmentScope
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.extensions.createView
import com.meldetor.classbuzz.extensions.setVisible
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.postcreator.PostFile
import com.meldetor.classbuzz.utils.ExoPlayerUtils
import com.meldetor.classbuzz.view.base.BaseFragment
import com.meldetor.classbuzz.view.builder.canvas.video.VideoAction
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager
import com.meldetor.classbuzz.view.builder.canvas.video.performAction

import dagger.Provides

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import pl.droidsonroids.gif.GifDrawable

class PostPreviewFragment : BaseFragment() {

    companion object {
        const val ARG_POST_FILE = "post_file"

        /**
         * The PostFile is stored under ARG_POST_FILE, the key the module's postFile provider reads
         * back; creating the fragment any other way makes that provider throw.
         */
        fun newInstance(postFile: PostFile): PostPreviewFragment {
            val instance = PostPreviewFragment()

            val args = Bundle()
            args.putSerializable(ARG_POST_FILE, postFile)

            instance.arguments = args
            return instance
        }
    }

    @dagger.Module
    class Module {
        @Provides
        @Named("postFileInFragment")
        fun postFile(fragment: PostPreviewFragment): PostFile {
            return fragment.arguments!!.getSerializable(ARG_POST_FILE) as PostFile
        }

        /**
         * Fragment-scoped, so the VideoPlayerManager built below and the PlayerView share this one
         * player for the fragment's lifetime.
         */
        @Provides
        @FragmentScope
        fun videoPlayer(@ForActivity context: Context): SimpleExoPlayer = ExoPlayerUtils.createExoPlayer(context)


        @Provides
        @FragmentScope
        fun videoPlayerManager(
            player: SimpleExoPlayer,
            playerUtils: ExoPlayerUtils,
            @UiScheduler uiScheduler: Scheduler
        ): VideoPlayerManager {
            return VideoPlayerManager(player, playerUtils, uiScheduler)
        }

    }

    @Inject
    lateinit var presenter: PostPreviewPresenter

    @Inject
    lateinit var imageLoader: ImageLoader


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return createView(
                R.layout.fragment_post_preview,
                container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The playback controls hide after 1500 ms without interaction.
        requireView()
            .findViewById<PlayerView>(R.id.preview_video_post)!!
            .setControllerShowTimeoutMs(1500)

        // The player manager's subscription is handed to the base fragment's subscription handling
        // along with the path streams below.
        addToSubscription(presenter.player.subscribe())

        // None of the three handlers hides the other view, so what is visible depends on which
        // streams emit.
        subscribeIn(presenter.postImagePath) {
            loadImage(it)
        }

        subscribeIn(presenter.postGIFPath) {
            loadGIF(it)
        }

        subscribeIn(presenter.postVideoPath) {
            loadVideo(it)
        }
    }

    private fun loadImage(imagePath: String) {

        requireView()
            .findViewById<ImageView>(R.id.preview_image_post)!!.apply {
                setVisible(true)
            }

            // Glide.with(this) ties the image request to this fragment's lifecycle.
            val requestManager = Glide.with(this)
            imageLoader.loadImage(imagePath, requestManager)
                .into(
                requireView().findViewById<ImageView>(R.id.preview_image_post)!!
            )
    }

    private fun loadGIF(gifPath: String) {
        requireView()
            .findViewById<ImageView>(R.id.preview_image_post)!!.apply {
            setVisible(true)
        }

        requireView()
            .findViewById<ImageView>(R.id.preview_image_post)!!
            .run {
                // GifDrawable reads the file at gifPath directly and throws IOException if it
                // cannot be opened or decoded.
                setImageDrawable(GifDrawable(gifPath))
            }
    }

    private fun loadVideo(videoPath: String) {
        requireView()
            .findViewById<PlayerView>(R.id.preview_video_post)!!.apply {
                setVisible(true)
            }

            // The player is attached before LoadVideo, so playback renders into this view from the
            // first frame.
            requireView()
                .findViewById<PlayerView>(R.id.preview_video_post)!!
                .player = presenter.player.player

        // The same path is passed for both LoadVideo arguments.
        presenter.player.performAction(
            VideoAction.LoadVideo(
                videoPath,
                videoPath
            )
        )
    }

    override fun onResume() {
        super.onResume()

        // The player is reattached on every resume, so the view shows it again after the fragment
        // returns.
        requireView()
            .findViewById<PlayerView>(R.id.preview_video_post)!!
            .player = presenter.player.player
    }

    override fun onPause() {
        super.onPause()
        // Only pauses, keeping the loaded video so that playback can continue after resume.
        presenter.player.performAction(VideoAction.Pause)
    }

    override fun onDestroyView() {

        // The player is detached from the view before its resources are released, while the view
        // still exists before super.onDestroyView().
        requireView()
            .findViewById<PlayerView>(R.id.preview_video_post)!!
            .player = null

        presenter.player.releaseAllResources()
        super.onDestroyView()
    }
}
