/*
 * Hosts the post builder canvas: it renders the streams of an injected BuilderFragmentPresenter
 * and of its video and motion-view sub-presenters as view updates. onViewCreated starts each
 * presenter's own subscription before observing its streams, then sends every emission to a small
 * private setter that changes visibility, icons or enabled state. The background is shown by one
 * of three views (image, empty canvas, texture video), switched by the preview setters. The shared
 * video player follows the lifecycle: it is attached in onResume, detached, saved and paused in
 * onPause, and released in onDestroyView. Text-sticker edits come back through
 * handleActivityResult.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.view.base.rx.subscribeIn
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import arrow.core.toOption

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.analytics.AnalyticsScreenConfig
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.errorhandler.ErrorManager
import com.meldetor.classbuzz.extensions.addAllowingstateLoss
import com.meldetor.classbuzz.extensions.createView
import com.meldetor.classbuzz.extensions.drawable
import com.meldetor.classbuzz.extensions.dimensionPixelSize
import com.meldetor.classbuzz.extensions.setImageViewEnabled
import com.meldetor.classbuzz.extensions.setVisible
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.utils.AnimationsHelper
import com.meldetor.classbuzz.utils.VibrationUtils
import com.meldetor.classbuzz.view.ActivityResultListener
import com.meldetor.classbuzz.view.base.BaseFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.camera.CameraActivity
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity
import com.meldetor.classbuzz.view.builder.canvas.motionview.EditMode
import com.meldetor.classbuzz.view.builder.canvas.motionview.EntityLayerOptions
import com.meldetor.classbuzz.view.builder.canvas.motionview.MotionViewPresenter
import com.meldetor.classbuzz.view.builder.canvas.motionview.StickerOptions
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView
import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter
import com.meldetor.classbuzz.view.builder.canvas.video.VideoAction
import com.meldetor.classbuzz.view.builder.canvas.video.performAction
import com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog
import com.meldetor.classbuzz.view.share.SharePostActivity
import com.meldetor.classbuzz.widget.ClippingPhotoView
import com.meldetor.classbuzz.widget.PannableTextureView

import javax.inject.Inject

/**
 * Activities are started with requireActivity().startActivityForResult, so their results reach the
 * host activity and not this fragment; handleActivityResult is the ActivityResultListener entry
 * through which they come back here.
 */
class BuilderFragment : BaseFragment(), ActivityResultListener, AnalyticsScreenConfig {

    companion object {
        /**
         * Takes no arguments and sets no arguments bundle; everything the screen shows comes from
         * the injected presenter.
         */
        fun newInstance(): Fragment {
            return BuilderFragment()
        }
    }

    /**
     * Both injected fields are lateinit, so reading either before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var presenter: BuilderFragmentPresenter

    /**
     * Built lazily through the closure given this fragment, so nothing is created until the first
     * error or until handleMotionView passes the instance on.
     */
    private val errorManager: ErrorManager<DefaultError> by lazy(BuilderFragmentErrorManagerClosure2(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(R.layout.fragment_builder_backgroud, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter's own subscription is registered before any of its streams are observed
        // below; the two sub-presenters follow the same order inside their handlers.
        addToSubscription(presenter.subscribe())

        with(presenter.videoPresenter) {
            handleVideoActions(this)
        }

        with(presenter.motionViewPresenter) {
            handleMotionView(this)
        }

        // The image view is made visible, and video and empty canvas hidden, before the URL load
        // starts, so the loaded image lands in a shown view.
        subscribeIn(presenter.imageSelected) { image ->
            setImagePreview()
            loadImageBackground(image.url)
        }

        subscribeIn(presenter.showEmptyCanvas) {
            setEmptyCanvas()
        }

        subscribeIn(presenter.toolbarData) { data ->
            setUpToolbar(data)
        }

        subscribeIn(presenter.viewState) { state ->
            onViewStateChanged(state)
        }

        subscribeIn(presenter.showPostCreationDialog) {
            showCreationProgressDialog()
        }

        subscribeIn(presenter.error) { error ->
            errorManager.showError(error)
        }

        subscribeIn(presenter.createdPostFile) { file ->
            startActivity(SharePostActivity.newIntent(requireContext(), file))
        }

        // Request code 1; handleActivityResult returns false for this code, so the camera result
        // is not consumed in this fragment.
        subscribeIn(presenter.openCamera) { id ->
            // request code 1: camera
            requireActivity().startActivityForResult(
                    CameraActivity.newIntent(requireActivity(), id),
                    1)
        }
    }

    /**
     * The MotionView is looked up once here and captured by the closure that renders entities, so
     * later emissions reuse that same instance.
     */
    private fun handleMotionView(motionViewPresenter: MotionViewPresenter) {
        val motionView = requireView().findViewById<MotionView>(R.id.builder_motion_view)

        // Subscribed before its streams are observed, matching the order used for the main
        // presenter.
        addToSubscription(motionViewPresenter.subscribe())

        subscribeIn(motionViewPresenter.entitiesAndLastAction,
                BuilderFragmentHandleMotionViewClosure(motionView))

        subscribeIn(motionViewPresenter.editMode) { mode ->
            setEditMode(mode)
        }

        // Passing errorManager here reads the lazy property, so the error manager is created at
        // view setup and not at the first error.
        subscribeIn(motionViewPresenter.error,
                BuilderFragmentHandleMotionViewClosure3(errorManager))

        // Fires while a dragged sticker moves in or out of the remove area that
        // setStickersRemoveArea sets on the MotionView.
        subscribeIn(motionViewPresenter.enteredRemoveArea) { isIn ->
            enlargeTrashCan(isIn)
        }

        subscribeIn(motionViewPresenter.stickerOptions) { options ->
            setStickerOptions(options)
        }

        subscribeIn(motionViewPresenter.entityLayerOptions) { options ->
            setLayerOptions(options)
        }

        // Request code 2 must match the branch in handleActivityResult, which turns the result
        // into textEdited or textEditingCancelled.
        subscribeIn(motionViewPresenter.editTextSticker) { stickerText ->
            // request code 2: text sticker editing, handled in handleActivityResult
            requireActivity().startActivityForResult(
                    EditTextStickerActivity.newIntent(requireActivity(), stickerText),
                    2
            )
        }
    }

    private fun handleVideoActions(videoPresenter: BuilderVideoBackgroundPresenter) {
        // Same as calling videoPresenter.subscribe(); the returned subscription is registered
        // before the video streams are observed.
        addToSubscription(with(videoPresenter) { subscribe() })

        subscribeIn(videoPresenter.videoSelected) { video ->
            setVideoPreview()
            loadVideoBackground(video)
        }

        // Play and mute clicks are handed to closures that hold the video presenter; icon changes
        // come back later through the isPlaying and toggleMute streams.
        subscribeIn(requireView().findViewById<ImageView>(R.id.builder_play).clicks(),
                BuilderFragmentHandleVideoActionsClosure2(videoPresenter))

        subscribeIn(requireView().findViewById<ImageView>(R.id.builder_mute).clicks(),
                BuilderFragmentHandleVideoActionsClosure3(videoPresenter))

        // The two trim buttons get opposite visibility, so exactly one of them is shown: true
        // shows Done and hides Trim.
        subscribeIn(videoPresenter.showTrimDoneButton) { visible ->
            requireView().findViewById<TextView>(R.id.builder_video_trim_done_btn).setVisible(visible)
            requireView().findViewById<TextView>(R.id.builder_video_trim_btn).setVisible(visible.not())
        }

        // One emission drives both the icon and the screen flag, for example true shows ic_pause
        // and adds FLAG_KEEP_SCREEN_ON, false shows ic_play and clears it.
        subscribeIn(videoPresenter.player.isPlaying()) { isPlaying ->
            requireView().findViewById<ImageView>(R.id.builder_play)
                    .setImageDrawable(
                            context.drawable(
                                    if (isPlaying) R.drawable.ic_pause
                                    else R.drawable.ic_play)
                    )
            setKeepScreenOn(isPlaying)
        }

        subscribeIn(videoPresenter.isVideoLoading()) { loading ->
            requireView().findViewById<ProgressBar>(R.id.builder_video_progress)
                    .setVisible(loading)
        }

        subscribeIn(videoPresenter.player.toggleMute) { isMuted ->
            requireView().findViewById<ImageView>(R.id.builder_mute)
                    .setImageDrawable(
                            context.drawable(
                                    if (isMuted) R.drawable.ic_sound_off
                                    else R.drawable.ic_sound_on)
                    )
        }

        // Player errors are wrapped with Arrow's toOption (null becomes None, anything else Some)
        // before going to the shared error manager.
        subscribeIn(videoPresenter.player.error) { error ->
            errorManager.showError(error.toOption())
        }
    }

    /**
     * Level buttons are enabled per direction, the lock icon mirrors isLocked, and the whole
     * options bar is hidden when showOptions is false.
     */
    private fun setLayerOptions(options: EntityLayerOptions) {
        requireView().findViewById<ImageView>(R.id.sticker_option_level_down).setImageViewEnabled(
                options.canMoveDown
        )

        requireView().findViewById<ImageView>(R.id.sticker_option_level_up).setImageViewEnabled(
                options.canMoveUp
        )

        requireView().findViewById<ImageView>(R.id.sticker_option_lock_unlock)
                .setImageDrawable(
                        context.drawable(
                                if (options.isLocked) R.drawable.ic_layer_locked
                                else R.drawable.ic_layer_unlocked)
                )

        requireView().findViewById<LinearLayout>(R.id.sticker_options_bar).setVisible(
                options.showOptions
        )
    }

    /**
     * Each sticker action button is enabled or disabled from one flag; the buttons stay visible,
     * since only setUpToolbar hides their container.
     */
    private fun setStickerOptions(options: StickerOptions) {
        requireView().findViewById<ImageView>(R.id.builder_sticker_action_undo).setImageViewEnabled(
                options.canStepBack
        )
        requireView().findViewById<ImageView>(R.id.builder_sticker_action_delete).setImageViewEnabled(
                options.canDelete
        )
        requireView().findViewById<ImageView>(R.id.builder_sticker_action_more).setImageViewEnabled(
                options.canShowMoreOptions
        )
    }

    /**
     * Applies one ToolbarData snapshot; the up button shows a down arrow while the bottom sheet is
     * expanded and a back arrow otherwise.
     */
    private fun setUpToolbar(data: ToolbarData) {
        requireView().findViewById<TextView>(R.id.builder_toolbar_title).run {
            setVisible(data.titleVisible)
            text = data.toolbarTitle
        }

        requireView().findViewById<TextView>(R.id.builder_toolbar_menu_action_next)
                .setVisible(data.nextVisible)

        requireView().findViewById<TextView>(R.id.builder_toolbar_menu_action_done)
                .setVisible(data.doneVisible)

        requireView().findViewById<LinearLayout>(R.id.builder_sticker_action_buttons)
                .setVisible(data.stickersActionButtonsVisible)

        requireView().findViewById<LinearLayout>(R.id.builder_background_action_buttons)
                .setVisible(data.backgroundActionButtonsVisible)

        requireView().findViewById<ImageView>(R.id.builder_toolbar_up_btn)
                .setImageDrawable(
                        context.drawable(
                            if (data.bottomSheetExpanded) R.drawable.ic_arrow_down_gray
                            else R.drawable.ic_arrow_back_gray)
                )
    }

    /**
     * Sticker editing is turned on only for EditMode.EditStickers; every other mode turns it off.
     * The remove area is then measured again on each mode change.
     */
    private fun setEditMode(editMode: EditMode) {
        requireView().findViewById<MotionView>(R.id.builder_motion_view)
                .enableStickerEditMode(
                        editMode == EditMode.EditStickers
                )
        setStickersRemoveArea()
    }

    private fun setStickersRemoveArea() {
        val deleteBtn = requireView().findViewById<ImageView>(R.id.builder_sticker_action_delete)

        // Deferred with post so the delete button has been laid out; before layout
        // getGlobalVisibleRect may return an empty rect and the remove area would be wrong.
        deleteBtn.post {
            val location = Rect()
            deleteBtn.getGlobalVisibleRect(location)

            // The rect is in window coordinates as returned by getGlobalVisibleRect, converted to
            // RectF for the MotionView.
            requireView().findViewById<MotionView>(R.id.builder_motion_view)
                    ?.setRemoveArea(RectF(location))
        }
    }

    private fun showCreationProgressDialog() {
        // Added to the child fragment manager with a fixed tag, through an extension that allows
        // state loss, so the dialog can be added even after state has been saved.
        childFragmentManager.addAllowingstateLoss(
                PostCreationProgressDialog.newInstance(),
                "PostCreationProgressDialog"
        )
    }

    /**
     * Entering the remove area scales the delete button to 1.8 over 200 ms; leaving scales it back
     * to 1. Only entering also vibrates.
     */
    private fun enlargeTrashCan(enlarge: Boolean) {
        val scale = if (enlarge) 1.8f else 1f

        requireView().findViewById<ImageView>(R.id.builder_sticker_action_delete)
                .animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(200L)
                .setInterpolator(AccelerateInterpolator())
                .start()

        if (enlarge) {
            VibrationUtils.shakeItBaby(requireContext())
        }
    }

    /**
     * Keeps the screen awake only while video plays; the flag is on the activity window, so it
     * lasts until a false emission clears it.
     */
    private fun setKeepScreenOn(keep: Boolean) {
        if (keep) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * The bitmap is cleared before hiding the image view, so a stale image is not kept while video
     * is shown.
     */
    private fun setVideoPreview() {
        requireView().findViewById<ClippingPhotoView>(R.id.builder_bg_image).setImageBitmap(null)
        requireView().findViewById<ClippingPhotoView>(R.id.builder_bg_image).setVisible(false)
        requireView().findViewById<View>(R.id.builder_bg_empty_canvas).setVisible(false)
        requireView().findViewById<PannableTextureView>(R.id.builder_bg_video).setVisible(true)
    }

    /**
     * Unlike the other two setters, the bitmap is kept, since loadImageBackground replaces it
     * right after this call.
     */
    private fun setImagePreview() {
        requireView().findViewById<ClippingPhotoView>(R.id.builder_bg_image).setVisible(true)
        requireView().findViewById<View>(R.id.builder_bg_empty_canvas).setVisible(false)
        requireView().findViewById<PannableTextureView>(R.id.builder_bg_video).setVisible(false)
    }

    private fun setEmptyCanvas() {
        requireView().findViewById<ClippingPhotoView>(R.id.builder_bg_image).setImageBitmap(null)
        requireView().findViewById<ClippingPhotoView>(R.id.builder_bg_image).setVisible(false)
        requireView().findViewById<View>(R.id.builder_bg_empty_canvas).setVisible(true)
        requireView().findViewById<PannableTextureView>(R.id.builder_bg_video).setVisible(false)
    }

    /**
     * Each state updates the video controller first, then the clipping stripes.
     */
    private fun onViewStateChanged(state: BuilderViewState) {
        showOrHideVideoController(state)

        setClippingStripes(
                state.isVideoBackgroundSelected,
                state.isBackgroundPickScreen,
                state.noBackgroundSelected
        )
    }

    /**
     * Animates only on a real change: with a video background on the background pick screen and
     * the controller not visible, it is revealed; an equal state again does nothing, so the reveal
     * is not replayed.
     */
    private fun showOrHideVideoController(state: BuilderViewState) {
        val shouldDisplayVideoController = state.isVideoBackgroundSelected && state.isBackgroundPickScreen
        val videoController = requireView().findViewById<LinearLayout>(R.id.video_controller)
        val isControllerDisplayed = videoController.visibility == View.VISIBLE

        if (shouldDisplayVideoController && !isControllerDisplayed) {
            AnimationsHelper.animateVisibilityWithReveal(videoController, true)
        } else if (!shouldDisplayVideoController && isControllerDisplayed) {
            AnimationsHelper.animateVisibilityWithReveal(videoController, false)
        }
    }

    /**
     * With no background selected the container foreground is cleared and nothing is animated.
     * Otherwise padding animates from stripeSize on top and bottom; with a stripe of 24px on the
     * video background screen top goes 24 to 0 and bottom 24 to 48, while other cases end at 24
     * and 24.
     */
    private fun setClippingStripes(isVideo: Boolean, isBackgroundScreen: Boolean, isJustStarted: Boolean) {
        val motionViewContainer =
                requireView().findViewById<FrameLayout>(R.id.builder_motion_view_container)

        if (isJustStarted) {
            motionViewContainer.foreground = null
        } else {
            val stripeSize = motionViewContainer.context.dimensionPixelSize(R.dimen.builder_stripes)
            val topPadding = if (isVideo && isBackgroundScreen) 0 else stripeSize
            val bottomPadding = if (isVideo && isBackgroundScreen) stripeSize * 2 else stripeSize

            AnimationsHelper.animatePadding(
                    motionViewContainer,
                    stripeSize, topPadding,
                    stripeSize, bottomPadding,
                    300L, 500L,
                    BuilderFragmentSetClippingStripesInlinedApplyLambda1(
                            motionViewContainer,
                            isJustStarted,
                            isVideo,
                            isBackgroundScreen)
            )
        }
    }

    /**
     * The texture view is set as the render target before LoadVideo is sent, so the player has a
     * surface when loading starts.
     */
    private fun loadVideoBackground(video: BackgroundMedia.Video) {
        presenter.videoPresenter.player.run {
            setViewToRender(
                    requireView().findViewById(R.id.builder_bg_video))
            performAction(
                    VideoAction.LoadVideo(
                            video.id,
                            video.url))
        }
    }

    private fun loadImageBackground(imageUri: String) {
        // The placeholder uses the media picker grid size, passed with the fragment to the closure
        // given to the loader.
        val placeholderSize = imageLoader.imageSizes.mediaPickerGridPx

        imageLoader.loadImageGifSvg(
                imageUri,
                Glide.with(this),
                requireView().findViewById(R.id.builder_bg_image),
                true,
                BuilderFragmentLoadImageBackgroundClosure(this, placeholderSize)
        )
    }

    /**
     * Reattaches the texture view before restoring player state, undoing what onPause detached.
     */
    override fun onResume() {
        super.onResume()
        presenter.videoPresenter.player.apply {
            setViewToRender(requireView().findViewById(R.id.builder_bg_video))
            restorePlayerState()
        }
    }

    /**
     * Detaches the view, saves the state and only then pauses, so the saved state is taken before
     * Pause is applied and onResume can restore it.
     */
    override fun onPause() {
        super.onPause()
        presenter.videoPresenter.player.apply {
            setViewToRender(null)
            savePlayerState()
            performAction(VideoAction.Pause)
        }
    }

    /**
     * Only request code 2 is consumed and returns true; any other code returns false. RESULT_OK
     * passes the edited text sticker from the extra to the motion-view presenter; any other result
     * cancels editing.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val textSticker = data?.getSerializableExtra("selected_sticker_extra") as SelectedSticker.Text
                    presenter.motionViewPresenter.textEdited(textSticker)
                } else {
                    presenter.motionViewPresenter.textEditingCancelled()
                }
            }
            else -> return false
        }

        return true
    }

    /**
     * Releases the MotionView and then every resource of the shared video player when the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<MotionView>(R.id.builder_motion_view).apply {
            release()
        }

        presenter.videoPresenter.player.releaseAllResources()
    }

    /**
     * Fixed screen name reported for analytics.
     */
    override fun screenNameForAnalytics(): String = "Background selection"
}
