/*
 * Renders one Tip: it reads the tip from the fragment arguments, fills the title and subtitle,
 * then picks a media path from the file extension. An mp4 is played from bundled assets through
 * ExoPlayer, with reactive streams from a VideoPlayerController driving the overlay animation,
 * end-of-playback handling and error display. A jpg is loaded into the image view through the
 * ImageLoader. The player follows the fragment lifecycle: it pauses in onPause, resumes in
 * onResume and is released in onDestroyView.
 */
package com.meldetor.classbuzz.view.settings.quicktips

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import app.image2.DefaultImageOptionsProvider
import app.settings.ItemValueExtractor
import app.settings.PlayerActionLambda
import app.settings.QuickTipsAnimator
import app.settings.ShowRequestLambda
import app.image2.ImageLoader
import app.rx2.filterFalse
import app.view.inflateView
import app.view.rx.RxBaseFragment
import app.view.setVisibilityDefault
import app.viewbinding.viewBinding
import com.bumptech.glide.Glide
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.databinding.FragmentTipBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import video.player.VideoPlayerController

class TipFragment : RxBaseFragment() {

  /**
   * Stays null for image tips, so the lifecycle callbacks skip it through the safe calls.
   */
  var player: ExoPlayer? = null

  /**
   * Must be assigned before onViewCreated reaches the jpg branch, or reading it throws.
   */
  lateinit var imageLoader: ImageLoader

  val binding: FragmentTipBinding by viewBinding(FragmentTipBinding::bind)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?) = inflateView(R.layout.fragment_tip, container)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The key matches the one written by newInstance.
    val tip = requireArguments().getSerializable("extra_tip") as Tip
    binding.titleView.text = getString(tip.titleResId)
    binding.subtitleView.text = getString(tip.subtitleResId)
    val fileName = tip.fileName
    // Tip media is bundled in the app's assets under tips/
    when {
      fileName.endsWith(".mp4") -> {
        player = ExoPlayer.Builder(requireContext()).build()
        val uri = Uri.parse("file:///android_asset/tips/$fileName")
        // Setting this before prepare makes playback start as soon as the source is ready, without
        // a separate play call.
        player!!.playWhenReady = true
        val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(requireContext()),
            DefaultExtractorsFactory())
            .createMediaSource(MediaItem.fromUri(uri))
        player!!.setMediaSource(mediaSource)
        player!!.prepare()
        binding.itemImageView.setVisibilityDefault(false)
        binding.itemVideoView.setVisibilityDefault(true)
        binding.itemTipsOverlay.setVisibilityDefault(true)
        binding.itemVideoView.player = player
        val controller = VideoPlayerController(player!!, AndroidSchedulers.mainThread())
        controller.loadingChanges.map(ItemValueExtractor)
            .filterFalse()
            .subscribeObservable { QuickTipsAnimator(this, 0)(it) }
        // Debounce waits for two quiet seconds after an end signal and emits on another scheduler,
        // so observeOn returns to the main thread before the handler runs.
        controller.endedSignal
            .debounce(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeObservable { PlayerActionLambda(this, 0)(it) }
        controller.errorChanges
            .subscribeObservable(ShowRequestLambda(this))
      }
      fileName.endsWith(".jpg") -> {
        binding.itemImageView.setVisibilityDefault(true)
        binding.itemVideoView.setVisibilityDefault(false)
        binding.itemTipsOverlay.setVisibilityDefault(false)
        val uri = "file:///android_asset/tips/$fileName"
        imageLoader.loadDrawable(
          url = uri,
          requestManager = Glide.with(this),
          getOptions = DefaultImageOptionsProvider,
        )
            .into(binding.itemImageView)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The player is tied to the view, so it is released when the view goes away.
    player?.release()
  }

  override fun onPause() {
    super.onPause()
    player?.pause()
  }

  override fun onResume() {
    super.onResume()
    player?.play()
  }

  companion object {
    /**
     * Keeping the tip in the arguments lets it survive fragment recreation, where a constructor
     * parameter would be lost.
     */
    fun newInstance(tip: Tip): TipFragment = TipFragment().apply {
      arguments = Bundle().apply { putSerializable("extra_tip", tip) }
    }
  }

}
