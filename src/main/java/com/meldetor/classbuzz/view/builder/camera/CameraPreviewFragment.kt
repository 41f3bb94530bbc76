/*
 * Shows a just-captured camera photo or video in a frame sized to the chosen post ratio, lets the
 * user save or go back, and hands the saved media back to the calling activity. newInstance puts
 * the uri, kind and ratio in the arguments, but only the ratio is read back from there; the uri,
 * kind, presenter, player and loaders arrive by injection. Save clicks go into the presenter's
 * refreshSignal. The presenter answers through sharedUris, which sets the activity result and
 * finishes, and through stateFlowable and entitiesState, which drive the progress bar and the
 * motion view. When the view is torn down, the player is released and, if the presenter is active,
 * a background job removes the temporary file.
 */
package com.meldetor.classbuzz.view.builder.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.databinding.FragmentCameraPreviewBinding
import app.post.media.PostRatio
import app.post.media.formatPoint
import com.meldetor.classbuzz.storage.cydatec.RemoveTempCydaTecWorker

import app.camera.EventForwardLambda
import app.image2.DefaultImageOptionsProvider
import app.image2.ImageLoader
import app.post.MediaKind
import com.jakewharton.rxbinding3.view.clicks
import app.view.rx.RxBaseFragment
import app.view.setVisibilityDefault
import video.player.MediaSourceFactory

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit
import javax.inject.Inject

import kotlin.time.Duration.Companion.milliseconds

class CameraPreviewFragment : RxBaseFragment() {

    companion object {

        private const val EXTRA_MEDIA_URI = "extra_media_uri"
        private const val EXTRA_MEDIA_TYPE = "extra_media_type"
        private const val EXTRA_POST_RATIO = "extra_post_ratio"

        /**
         * The uri is stored as a Parcelable and the kind and ratio as Serializable values, so
         * onViewCreated must cast EXTRA_POST_RATIO back to PostRatio with the same key.
         */
        fun newInstance(mediaUri: Uri, postRatio: PostRatio, mediaType: MediaKind) =
            CameraPreviewFragment().apply {
                setArguments(Bundle().apply {
                    putParcelable(EXTRA_MEDIA_URI, mediaUri)
                    putSerializable(EXTRA_MEDIA_TYPE, mediaType)
                    putSerializable(EXTRA_POST_RATIO, postRatio)
                })
            }
    }

    /**
     * Bound to the inflated layout, so it is usable only while the view exists;
     * MotionViewSizeProvider2 also reads it from outside the fragment.
     */
    val binding: FragmentCameraPreviewBinding by viewBinding(FragmentCameraPreviewBinding::bind)

    @Inject
    lateinit var mediaUri: Uri

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var mediaType: MediaKind

    @Inject
    lateinit var presenter: CameraPreviewViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var player: ExoPlayer

    @Inject
    lateinit var playerUtils: MediaSourceFactory

    @Module
    class CameraPreviewModule {

        @Provides
        fun provideRequestManager(
            fragment: CameraPreviewFragment
        ): RequestManager {
            return Glide.with(fragment)
        }

        /**
         * Despite the method name, this builds the ExoPlayer injected into player; onDestroyView
         * releases it, and a released ExoPlayer cannot play again.
         */
        @Provides
        fun providePlayerUtils(
            context: Context
        ): ExoPlayer {
            return MediaSourceFactory
                .PlayerFactory
                .createExoPlayer(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_camera_preview, container, false)
    }

    override fun onDestroyView() {

        binding.cameraPreviewMotionView.releaseEntities()

        // The player is detached from the view before release, so the view never holds a released
        // player.
        binding.cameraPreviewVideo
            .player = null
        player
            .release()

        // Only when the presenter reports isActive is the temporary media file scheduled for
        // removal.
        if (presenter.isActive) {

            val uri = mediaUri.toString()

            // The worker gets the uri as a string under this key; with the unique name and
            // REPLACE, a still-pending earlier removal is swapped for this one, and retries back
            // off exponentially from 30 000 ms.
            val data = workDataOf(
                "com.meldetor.cb.MediaUri" to uri
            )

            // Removes the temporary camera file in the background
            workManager.enqueueUniqueWork(
                "RemoveTempCydaTec",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<RemoveTempCydaTecWorker>()
                    .setInputData(data)
                    .setInitialDelay(0.milliseconds.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        30_000.milliseconds.inWholeMilliseconds,
                        TimeUnit.MILLISECONDS
                    )
                    .setConstraints(Constraints.NONE)
                    .build(),
            )
        }
        // The cleanup above uses binding and the injected objects before the base class finishes
        // tearing down the view.
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops video playback while the fragment is not in the foreground.
        player.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ratio = requireArguments().getSerializable(EXTRA_POST_RATIO) as PostRatio

        // The frame is sized by cloning the container's current constraints, setting the frame's
        // dimension ratio from formatPoint, and applying the set back.
        ConstraintSet().run {
            clone(binding.container)
            setDimensionRatio(
                binding.frame.id,
                ratio.formatPoint()
            )
            applyTo(binding.container)
        }

        // Playback controls hide after 1 000 ms without interaction.
        binding
            .cameraPreviewVideo
            .setControllerShowTimeoutMs(1_000)

        // Each save click becomes an onNext on refreshSignal; the subscription is kept in
        // lifecycleDisposables.
        binding
            .cameraPreviewSave
            .clicks()
            .subscribe(presenter.refreshSignal::onNext)
            .also { lifecycleDisposables.add(it) }

        binding
            .cameraPreviewBack
            .clicks()
            .subscribeMaybe {
                requireActivity().onBackPressed()
            }

        // Each uri the presenter emits ends the screen: the result carries the path as a string
        // plus the media kind, then the activity finishes.
        presenter
            .sharedUris
            .subscribeMaybe { uri ->
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("extra_path", uri.toString())
                        .putExtra("extra_media_file_type", mediaType)
                )
                requireActivity().finish()
            }

        presenter
            .stateFlowable
            .subscribeObservable { showLoading ->
                binding
                    .toolbarInclude
                    .baseProgress
                    .setVisibilityDefault(showLoading)
            }

        val playerView = binding.cameraPreviewVideo
        val videoFrame = binding.cameraPreviewVideoFrame
        val imageView = binding.cameraPreviewImage

        // Exactly one of the image view or the player is shown; any kind other than Image or Video
        // throws IllegalStateException.
        when (mediaType) {

            is MediaKind.Image -> {

                imageView.setVisibilityDefault(true)
                videoFrame.visibility = View.GONE
                playerView.setVisibilityDefault(false)

                // The image is loaded from the uri string with a Glide request manager scoped to
                // this fragment.
                imageLoader
                    .loadDrawable(
                        mediaUri
                            .toString(),
                        Glide.with(this),
                        DefaultImageOptionsProvider
                    )
                    .into(imageView)
            }

            is MediaKind.Video -> {

                imageView.setVisibilityDefault(false)

                videoFrame.setVisibilityDefault()
                playerView.setVisibilityDefault(true)
                playerView.player = player

                val source = playerUtils
                    .createMediaSource2(mediaUri.toString())


                player.setMediaSource(source)

                // REPEAT_MODE_ONE loops the single clip; prepare loads the source set just above
                // before play starts it.
                player.setRepeatMode(Player.REPEAT_MODE_ONE)
                player.prepare()
                player.play()
            }

            else -> throw IllegalStateException("Unsupported type for camera $mediaType")
        }

        // The motion view is unlocked, cleared of any selection and redrawn before entity events
        // reach it.
        binding.cameraPreviewMotionView.apply {

            isLocked = false
            selectEntity(null)
            invalidate()
        }

        // Each entitiesState emission is handled by an EventForwardLambda built on this binding.
        presenter
            .entitiesState
            .subscribeObservable(
                EventForwardLambda(binding)
            )
    }
}
