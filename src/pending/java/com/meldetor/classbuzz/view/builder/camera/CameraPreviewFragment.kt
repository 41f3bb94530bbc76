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
import com.meldetor.classbuzz.model.PostRatio
import com.meldetor.classbuzz.model.formatPoint
import com.meldetor.classbuzz.storage.cydatec.RemoveTempCydaTecWorker

import app.camera.EventForwardLambda
import app.image2.DefaultImageOptionsProvider
import app.image2.ImageLoader
import app.post.MediaKind
import app.rx.clicks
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

        fun newInstance(mediaUri: Uri, postRatio: PostRatio, mediaType: MediaKind) =
            CameraPreviewFragment().apply {
                m0(Bundle().apply {
                    putParcelable(EXTRA_MEDIA_URI, mediaUri)
                    putSerializable(EXTRA_MEDIA_TYPE, mediaType)
                    putSerializable(EXTRA_POST_RATIO, postRatio)
                })
            }
    }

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

        @Provides
        fun providePlayerUtils(
            context: Context
        ): MediaSourceFactory {
            return MediaSourceFactory
                .PlayerFactory
                .createExoPlayer(context)
        }
    }

    override fun T(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_camera_preview, container, false)
    }

    override fun V() {

        binding.cameraPreviewMotionView.releaseEntities()

        binding.cameraPreviewVideo
            .player = null
        player
            .a()

        if (presenter.isActive) {

            val uri = mediaUri.toString()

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
        super.V()
    }

    override fun Y() {
        super.Y()
        player.pause()
    }

    override fun d0(view: View, savedInstanceState: Bundle?) {
        super.d0(view, savedInstanceState)

        val ratio = i0().getSerializable(EXTRA_POST_RATIO) as PostRatio

        ConstraintSet().run {
            clone(binding.container)
            setDimensionRatio(
                binding.frame.id,
                formatPoint(ratio)
            )
            a(binding.container)
        }

        binding
            .cameraPreviewVideo
            .setControllerShowTimeoutMs(1_000)

        binding
            .cameraPreviewSave
            .clicks()
            .subscribe(presenter.refreshSignal)
            .disposeLater()

        binding
            .cameraPreviewBack
            .clicks()
            .subscribeMaybe {
                h0().onBackPressed()
            }

        presenter
            .sharedUris
            .subscribeMaybe { uri ->
                h0().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("extra_path", uri.toString())
                        .putExtra("extra_media_file_type", mediaType)
                )
                h0().finish()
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

        when (mediaType) {

            is MediaKind.Image -> {

                imageView.setVisibilityDefault(true)
                videoFrame.visibility = View.GONE
                playerView.setVisibilityDefault(false)

                imageLoader
                    .load(
                        mediaUri
                            .toString(),
                        Glide.with(this),
                        DefaultImageOptionsProvider
                    )
                    .K(imageView)
            }

            is MediaKind.Video -> {

                imageView.setVisibilityDefault(false)

                videoFrame.setVisibilityDefault()
                playerView.setVisibilityDefault(true)
                playerView.player = player

                val source = playerUtils
                    .createMediaSource2(mediaUri.toString())


                player.m(source)

                player.M(Player.REPEAT_MODE_ONE)
                player.b()
                player.h()
            }

            else -> throw IllegalStateException("Unsupported type for camera $mediaType")
        }

        binding.cameraPreviewMotionView.apply {

            isLocked = false
            selectEntity(null)
            invalidate()
        }

        presenter
            .entitiesState
            .subscribeObservable(
                EventForwardLambda(binding)
            )
    }
}
