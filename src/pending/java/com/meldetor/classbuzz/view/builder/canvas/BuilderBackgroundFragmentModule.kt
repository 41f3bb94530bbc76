/*
 * Wires the builder fragment's background canvas screen for Dagger. It turns views in the
 * fragment's inflated layout into click Flowables for the presenters. It creates one ExoPlayer and
 * its manager per fragment component. It also builds a canvas-size function that text sizing,
 * entity creation and the presenters all read. Most providers dereference fragment.view!!, so they
 * must only be resolved after the fragment's view exists.
 */
package com.meldetor.classbuzz.view.builder.canvas

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.dagger.ForActivity
import com.meldetor.classbuzz.dagger.FragmentScope
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.extensions.rx.clicksFlowable
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.postcreator.PostCreateStage
import com.meldetor.classbuzz.utils.ExoPlayerUtils
import com.meldetor.classbuzz.utils.text.AbsoluteFontSizeProvider
import com.meldetor.classbuzz.utils.text.FontProvider
import com.meldetor.classbuzz.utils.text.TextHelper
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntitiesManager
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityCreator
import com.meldetor.classbuzz.view.builder.canvas.motionview.MotionViewPresenter
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSize
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.CanvasSizeHelper
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager
import com.meldetor.classbuzz.widget.ClippingPhotoView
import com.meldetor.classbuzz.widget.PannableTextureView

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

@Module(includes = [BuilderFragmentNestedModule::class])
class BuilderBackgroundFragmentModule {
  /**
   * Unscoped, so every injection reads activity again; it throws if the fragment is not attached
   * at that moment.
   */
  @Provides fun activity(fragment: BuilderFragment): Activity = fragment.activity!!

  /**
   * Fragment-scoped, so the VideoPlayerManager below and any other consumer of SimpleExoPlayer in
   * this component share one player instance.
   */
  @Provides @FragmentScope fun videoPlayer(@ForActivity context: Context): SimpleExoPlayer =
      ExoPlayerUtils.createExoPlayer(context)

  @Provides @FragmentScope fun videoPlayerManager(
      player: SimpleExoPlayer,
      playerUtils: ExoPlayerUtils,
      @UiScheduler uiScheduler: Scheduler)
    = VideoPlayerManager(player, playerUtils, uiScheduler)

  /**
   * Fragment-scoped so one UIActions instance exists per component; videoUiActions copies
   * nextButtonClick from it, and both presenters receive the same Flowable object.
   */
  @Provides @FragmentScope fun uiActions(fragment: BuilderFragment) =
      BuilderFragmentPresenter.UIActions(
          upClicks = fragment.view!!.findViewById<ImageView>(R.id.builder_toolbar_up_btn).clicksFlowable(),
          nextButtonClick = fragment.view!!.findViewById<TextView>(R.id.builder_toolbar_menu_action_next).clicksFlowable(),
          doneButtonClicks = fragment.view!!.findViewById<TextView>(R.id.builder_toolbar_menu_action_done).clicksFlowable(),
          undoClick = fragment.view!!.findViewById<ImageView>(R.id.builder_background_action_undo).clicksFlowable()
      )

  @Provides @FragmentScope fun videoUiActions(
      fragment: BuilderFragment,
      builderUiActions: BuilderFragmentPresenter.UIActions)
      = BuilderVideoBackgroundPresenter.UIActions(
          trimVideoClick = fragment.view!!.findViewById<TextView>(R.id.builder_video_trim_btn).clicksFlowable(),
          trimDoneClick = fragment.view!!.findViewById<TextView>(R.id.builder_video_trim_done_btn).clicksFlowable(),
          nextButtonClick = builderUiActions.nextButtonClick)

  /**
   * Unscoped: the two titles are resolved from resources each time this provider runs, while the
   * lambdas passed alongside defer their work until they are invoked.
   */
  @Provides fun androidProvider(
      @ForActivity context: Context,
      fragment: BuilderFragment,
      canvasSize: () -> CanvasSize
  ): BuilderFragmentPresenter.AndroidProvider {
    return BuilderFragmentPresenter.AndroidProvider(
        context.getString(R.string.builder_background_title), context.getString(R.string.trimmer_title), canvasSize,
        { fragment.view!!.findViewById<ClippingPhotoView>(R.id.builder_bg_image).createClippedBitmap(1024, 1024) },
        { fragment.view!!.findViewById<PannableTextureView>(R.id.builder_bg_video).videoCenterX() },
        { fragment.view!!.findViewById<PannableTextureView>(R.id.builder_bg_video).videoCenterY() },
        { progressStage: PostCreateStage.Progress -> getMessageForProgress(context, progressStage) }
    )
  }

  private fun getMessageForProgress(context: Context, progressStage: PostCreateStage.Progress): String {
    // The when is used as an expression without an else branch, so these two cases must cover
    // every Progress subtype for the code to compile.
    val messageId = when(progressStage) {
      is PostCreateStage.Progress.DownloadingVideo -> R.string.builder_progress_downloading_video
      is PostCreateStage.Progress.CreatingPost -> R.string.builder_progress_creating_post
    }
    return context.getString(messageId)
  }

  @Provides fun motionViewEvents(fragment: BuilderFragment): MotionViewEvents {
    // The explicit MotionView type on the local lets the generic findViewById infer its return
    // type.
    val motionView: MotionView = fragment.view!!.findViewById(R.id.builder_motion_view)
    return motionView.motionViewEvents
  }

  @Provides
  fun stickerBarActions(fragment: BuilderFragment) = MotionViewPresenter.StickerBarActions(
      undoClicks = fragment.view!!.findViewById<ImageView>(R.id.builder_sticker_action_undo).clicksFlowable(),
      deleteClicks = fragment.view!!.findViewById<ImageView>(R.id.builder_sticker_action_delete).clicksFlowable(),
      levelUpClicks = fragment.view!!.findViewById<ImageView>(R.id.sticker_option_level_up).clicksFlowable(),
      levelDownClicks = fragment.view!!.findViewById<ImageView>(R.id.sticker_option_level_down).clicksFlowable(),
      lockUnlockClicks = fragment.view!!.findViewById<ImageView>(R.id.sticker_option_lock_unlock).clicksFlowable(),
      // emits true when the options bar is hidden at the time of the click
      moreClick = fragment.view!!.findViewById<ImageView>(R.id.builder_sticker_action_more).clicksFlowable()
          .map {
            // Visibility is read at the moment of each click, so both INVISIBLE and GONE map to
            // true and only VISIBLE maps to false.
            val optionsBar: LinearLayout = fragment.view!!.findViewById(R.id.sticker_options_bar)
            optionsBar.visibility != View.VISIBLE
          }
  )

  @Provides fun motionViewAndroidProvider(
      canvasSize: () -> CanvasSize
  ) = MotionViewPresenter.AndroidProvider(canvasSize)

  /**
   * Font sizes are derived from the canvas height through a lambda, so the height is read each
   * time a size is needed rather than fixed when TextHelper is built.
   */
  @Provides fun textHelper(
      fontProvider: FontProvider,
      canvasSize: () -> CanvasSize
  ) = TextHelper(fontProvider, AbsoluteFontSizeProvider({ canvasSize().height }))

  @Provides fun canvasSize(
      fragment: BuilderFragment
  ): () -> CanvasSize {
    // The returned function re-measures the motion view on every call; calling it while the
    // fragment has no view throws through fragment.view!!.
    return {
      CanvasSizeHelper.getSize(fragment.view!!.findViewById<MotionView>(R.id.builder_motion_view), fragment.resources)
    }
  }

  /**
   * Glide.with(fragment) binds image requests to the fragment's lifecycle, and the scope keeps a
   * single RequestManager for the component.
   */
  @Provides @FragmentScope fun requestManager(fragment: BuilderFragment): RequestManager = Glide.with(fragment)

  @Provides fun entityCreator(
      imageLoader: ImageLoader,
      requestManager: RequestManager,
      motionViewAndroidProvider: MotionViewPresenter.AndroidProvider,
      textHelper: TextHelper
  ): EntityCreator {
    // The canvas size comes from the motion view provider, whose lambda is built by the canvasSize
    // provider below and measures the same motion view.
    return EntityCreator(imageLoader, requestManager, motionViewAndroidProvider.canvasSize, textHelper)
  }

  @Provides fun entityManager(
      entityCreator: EntityCreator,
      @UiScheduler uiScheduler: Scheduler
  ): EntitiesManager {
    // Unscoped, so each injection point gets a new EntitiesManager with a freshly built
    // EntityCreator.
    return EntitiesManager(entityCreator, uiScheduler)
  }
}
