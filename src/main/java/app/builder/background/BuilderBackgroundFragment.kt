/*
 * Shows the post builder's canvas screen and keeps its views in step with the injected presenter
 * and its video and motion-view sub-presenters. onViewCreated subscribes each presenter stream to
 * a view update, and routes radio group, play and mute input back to the presenter or player. The
 * player's lifetime follows the fragment's: it is initialised on the video view in onResume,
 * paused in onPause and released with the canvas entities in onDestroyView. Ratio and scale
 * streams resize the canvas, and fitCanvasBetweenControls sets the height cap and pivot those
 * resizes depend on. Results of the sticker-editing request (code 2) are passed back to the
 * motion-view presenter.
 */
package app.builder.background

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics2.OriginScreen
import com.meldetor.classbuzz.view.ActivityResultListener as ActivityResultHandler
import app.image.AnimationInterpolators
import app.image.Navigator
import app.image2.ImageLoader
import com.meldetor.classbuzz.view.builder.progress.PostCreationProgressDialog as ProgressDialog
import saveasnew.SaveAsNewDialog
import app.errors.ErrorHandler
import app.errors.ErrorHandlerEntry as ErrorRule
import app.view.getDimensionPixelSize
import app.view.getDrawable
import app.view.screenHeight
import app.view.screenWidth
import app.view.inflateView
import app.view.rx.RxBaseFragment
import app.view.setVisibilityDefault
import app.view.showDialog
import app.viewbinding.viewBinding
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import app.binding.BuilderCanvasBinding as FragmentBuilderBackgroudBinding
import app.builder.background.EditorViewModel as BuilderViewModel
import app.post.media.PostRatio
import app.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.camera.CameraActivity
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView
import com.meldetor.classbuzz.view.share.SharePostActivity
import javax.inject.Inject
import android.content.Context
import arrow.core.Option
import errors.AppError
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.builder.ui.ActionDispatcher
import app.builder.ui.BackAnimationHandler
import app.builder.background.ImageRequestLambda as BackgroundImageLoadListener
import app.sticker.entity.EntityLayerOptions
import app.sticker.entity.StickerOptions
import com.meldetor.classbuzz.extensions.setImageViewEnabled
import com.meldetor.classbuzz.glide.ImageSizes

class BuilderBackgroundFragment : RxBaseFragment(), ActivityResultHandler {

    /**
     * Field injection fills this before use; reading it earlier throws Kotlin's
     * uninitialized-property exception.
     */
    @Inject
    lateinit var presenter: BuilderViewModel

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var navigator: Navigator

    /**
     * Lazy, and each rule's view is looked up through a lambda, so neither the activity's content
     * view nor the fragment's view is needed until an error is actually shown.
     */
    private val errorHandler by lazy {
        ErrorHandler(
            listOf(
                ErrorRule(
                    { requireActivity().findViewById<View>(android.R.id.content)!! },
                    ErrorMessageMapper(this)
                ),
                ErrorRule(
                    { requireView() },
                    ErrorTextMapper(this)
                )
            )
        )
    }

    /**
     * A getter, so the screen name is read from the enum each time the tracker asks.
     */
    override val trackerName get() = OriginScreen.BACKGROUND_SELECTION.value

    val binding by viewBinding { BuilderBindingFunction.INSTANCE(it) as FragmentBuilderBackgroudBinding }

    /**
     * Inflates without attaching; the binding delegate then reads its views from the returned
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflateView(R.layout.fragment_builder_backgroud, container)

    override fun onDestroyView() {
        super.onDestroyView()
        // Entities are released before the player, and both after the superclass has torn down its
        // view state.
        binding.motionView.releaseEntities()
        presenter.videoPresenter.player.release()
    }

    override fun onPause() {
        super.onPause()
        presenter.videoPresenter.player.pause()
    }

    override fun onResume() {
        super.onResume()
        // The player is bound to the video view again on every resume, pairing with the pause in
        // onPause.
        presenter.videoPresenter.player.init(binding.videoView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentLayout = binding.contentLayout
        // Posted to the content layout's queue so the sizing runs after the view is attached, not
        // synchronously during onViewCreated.
        contentLayout.post { fitCanvasBetweenControls(contentLayout) }

        // Each disposable joins lifecycleDisposables so the superclass can end it with the
        // fragment's lifecycle.
        addToDisposables(presenter.subscribe())

        with(presenter.videoPresenter) {
            addToDisposables(subscribe())

            // The background image stream also hides this container, so the latest of the two
            // writes wins.
            subscribeObservable(videoContainerVisible) { visible ->
                binding.editorContainer.setVisibilityDefault(visible)
            }

            with(binding.trimInclude) {
                subscribeClicks(builderPlay.clicks()) {
                    // Rewinding first makes the play button always restart the clip from its
                    // beginning rather than resuming.
                    player.seekTo(0)
                    player.play()
                }

                subscribeClicks(builderMute.clicks()) {
                    player.toggleMute()
                }

                subscribeObservable(merged, TrimButtonsVisibilityUpdater(this))

                // The play button is shown only while the player is not playing.
                subscribeObservable(player.isPlaying) { playing ->
                    builderPlay.setVisibilityDefault(!playing)
                }

                subscribeObservable(videoErrors) { errorHandler.showError(it) }

                subscribeObservable(player.isMuted) { muted ->
                    builderMute.isSelected = muted
                }

                subscribeObservable(player.playbackEnded) { presenter.onPlaybackEnded() }
            }
        }

        with(presenter.motionViewPresenter) {
            val motionView: MotionView = binding.motionView
            addToDisposables(subscribe())
            subscribeObservable(entities) { motionView.updateEntities(it) }
            // A new dispatcher is built for each event and invoked at once with it.
            subscribeObservable(uiEvents) { ActionDispatcher(this@BuilderBackgroundFragment, 1)(it) }
            subscribeObservable(errors) { errorHandler.showError(it) }
            subscribeObservable(backPresses) { BackAnimationHandler(this@BuilderBackgroundFragment, 1)(it) }
            subscribeObservable(filteredActions) { setStickerOptions(it) }
            subscribeObservable(actionUps) { setLayerOptions(it) }
            subscribeObservable(stateChanges) { StickerEditLauncher(this@BuilderBackgroundFragment)(it) }
        }

        // Showing a background hides the divider and the video container and shows the photo view,
        // the reverse of backgroundCleared below.
        subscribeObservable(presenter.builderBg) { background ->
            binding.photoView.setVisibilityDefault(true)
            binding.divider.setVisibilityDefault(false)
            binding.editorContainer.setVisibilityDefault(false)
            val fullSize = ImageSizes.SIZE_PX_FINAL_POST
            binding.photoView.placement = background.placement
            // Glide.with(this) ties the request to the fragment's lifecycle; the listener receives
            // the background and the final post pixel size.
            imageLoader.loadInto(
                background.url,
                Glide.with(this),
                binding.photoView,
                BackgroundImageLoadListener(background, fullSize, this)
            )
        }
        subscribeObservable(presenter.backgroundCleared) {
            binding.run {
                // Clearing the bitmap as well as hiding the view keeps the old image from
                // reappearing when the view is shown again.
                photoView.setImageBitmap(null)
                photoView.setVisibilityDefault(false)
                divider.setVisibilityDefault(true)
                editorContainer.setVisibilityDefault(false)
            }
        }

        subscribeObservable(presenter.toolbarData, ::setToolbarData)
        subscribeObservable(presenter.builderState, ::setupVideoBg)

        subscribeObservable(presenter.saveAsNewDialog) {
            childFragmentManager.showDialog(SaveAsNewDialog(), "SaveAsNewDialog")
        }

        //progress
        subscribeObservable(presenter.progressDialog) {
            // The tag given here is the one dismissProgress looks up below, so the two must stay
            // identical.
            childFragmentManager.showDialog(ProgressDialog.newInstance(), "PostCreationProgressDialog")
        }

        subscribeObservable(presenter.dismissProgress) {
            // Does nothing when no dialog with that tag exists; commitAllowingStateLoss lets the
            // removal run even after the fragment's state is saved.
            childFragmentManager.findFragmentByTag("PostCreationProgressDialog")?.let { dialog ->
                childFragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss()
            }
        }

        subscribeObservable(presenter.errorFlow) { errorHandler.showError(it) }

        subscribeObservable(presenter.postFile) { postFile ->
            startActivity(
                Intent(requireContext(), SharePostActivity::class.java)
                    .putExtra("extra_post_data", postFile)
            )
            // Finishing the host activity after starting the share screen means back does not
            // return to the builder.
            requireActivity().finish()
        }

        // Started from the activity, so the camera result is delivered to the activity with
        // request code 1, not to handleActivityResult's code 2 branch.
        subscribeObservable(presenter.cameraLaunch) { (snapshotsId, ratio) ->
            requireActivity().startActivityForResult(
                Intent(requireActivity(), CameraActivity::class.java)
                    .putExtra("snapshots_id_extra", snapshotsId)
                    .putExtra("camera_ratio", ratio),
                1
            )
        }

        //ratios
        subscribeObservable(presenter.draftPosts) { ratio -> presenter.setSelectedRatio(ratio) }
        // RadioGroup.check fires the change listener below only when the checked id changes, so
        // echoing the current ratio does not call setSelectedRatio again.
        subscribeObservable(presenter.ratioSelection) { ratio ->
            binding.thumbnailInclude.backgroundActions.radioGroup.check(
                when (ratio) {
                    PostRatio.RATIO_1_1 -> R.id.radioSquare
                    PostRatio.RATIO_4_5 -> R.id.radioPortrait
                    PostRatio.RATIO_9_16 -> R.id.radioLandscape
                }
            )
        }

        subscribeObservable(presenter.availableRatios) { availableRatios ->
            binding.thumbnailInclude.backgroundActions.apply {
                // Each radio is hidden unless its ratio is in the available set; an empty set
                // hides all three.
                firstRadio.setVisibilityDefault(availableRatios.contains(PostRatio.RATIO_1_1))
                thirdRadio.setVisibilityDefault(availableRatios.contains(PostRatio.RATIO_4_5))
                secondRadio.setVisibilityDefault(availableRatios.contains(PostRatio.RATIO_9_16))
            }
        }

        // The else branch also catches the cleared state (id -1) and any unknown id, both mapped
        // to 9:16.
        binding.thumbnailInclude.backgroundActions.radioGroup.setOnCheckedChangeListener { _, i ->
            presenter.setSelectedRatio(
                when (i) {
                    R.id.radioSquare -> PostRatio.RATIO_1_1
                    R.id.radioPortrait -> PostRatio.RATIO_4_5
                    else -> PostRatio.RATIO_9_16
                }
            )
        }

        //scale
        subscribeObservable(presenter.scale) { q ->
            val delta = (resources.screenHeight - resources.getDimension(R.dimen.bottom_sheet_height)) * q

            val maxScaleXY = minOf(
                resources.screenWidth.toFloat() / binding.contentLayout.width,
                delta / binding.contentLayout.height
            )

            // Duration 0 applies the scale at once; it grows from the top-centre pivot set in
            // fitCanvasBetweenControls.
            binding.contentLayout.animate()
                .scaleY(maxScaleXY)
                .scaleX(maxScaleXY)
                .setDuration(0L)
                .start()
        }

        //ratio
        subscribeObservable(presenter.aspectRatio) { ratio ->
            binding.run {
                val widthToHeight = ratio.widthToHeight()

                val c = ConstraintSet()
                // The set is cloned from the live layout so every other constraint stays as it is
                // and only the ratios change.
                c.clone(contentLayout)

                // The four layers get the same ratio string so the editor, divider, photo and
                // motion views stay stacked at the same shape.
                c.setDimensionRatio(editorContainer.id, widthToHeight.toString())
                c.setDimensionRatio(divider.id, widthToHeight.toString())
                c.setDimensionRatio(photoView.id, widthToHeight.toString())
                c.setDimensionRatio(motionView.id, widthToHeight.toString())

                c.applyTo(contentLayout)
            }
        }

        subscribeObservable(presenter.progressVisible) { visible ->
            binding.progressBar.setVisibilityDefault(visible)
        }
    }

    /**
     * Returns true only for request code 2, letting other handlers take every other code.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = if (requestCode == 2) {
        if (resultCode == Activity.RESULT_OK) {
            val sticker = data?.getSerializableExtra("selected_sticker_extra") as PostSticker.Text
            presenter.motionViewPresenter.onTextStickerEdited(sticker)
        } else {
            // A cancelled or failed edit pushes Unit into refreshSubject instead of passing back a
            // sticker.
            presenter.motionViewPresenter.refreshSubject.onNext(Unit)
        }

        true
    } else false

    private fun setToolbarData(data: ToolbarData) {
        binding.thumbnailInclude.run {

            // The title follows bottomSheetExpanded, while the up icon below follows titleVisible,
            // so the two can disagree.
            builderToolbarTitle.setVisibilityDefault(data.bottomSheetExpanded)
            builderToolbarTitle.text = data.toolbarTitle

            builderToolbarMenuActionNext.setVisibilityDefault(data.nextVisible)
            builderToolbarMenuActionDone.setVisibilityDefault(data.doneVisible)

            stickerActions.builderStickerActionButtons.setVisibilityDefault(data.stickersActionButtonsVisible)
            backgroundActions.root.setVisibilityDefault(data.backgroundActionButtonsVisible)
            backgroundActions.iconImage.setVisibilityDefault(data.previousBackgroundButtonVisible)

            builderToolbarUpBtn.setImageDrawable(
                getDrawable(
                    context,
                    if (data.titleVisible) R.drawable.ic_select_pic_close else R.drawable.ic_select_pic_back
                )
            )
        }
    }

    /**
     * Drives the video controls and the canvas margins from one state; the visibility checks keep
     * a repeated state from replaying the animation.
     */
    private fun setupVideoBg(state: BuilderViewState) {
        val isVideo = state.isVideoBackgroundSelected
        val isPickScreen = state.isBackgroundPickScreen
        val isVideoAndPickScreen = isVideo && isPickScreen
        val controllerRoot = binding.trimInclude.videoControllerRoot
        // Controls show only for a video background on the pick screen, and hide in every other
        // case where they are visible.
        if (isVideoAndPickScreen && controllerRoot.visibility != View.VISIBLE) {
            AnimationInterpolators.show(controllerRoot, true)
        } else if (!isVideoAndPickScreen && controllerRoot.visibility == View.VISIBLE) {
            AnimationInterpolators.show(controllerRoot, false)
        }

        val contentLayout = binding.contentLayout
        if (state.noBackgroundSelected) {
            // With no background the foreground is removed and no margin animation runs.
            contentLayout.foreground = null
        } else {
            val padding = getDimensionPixelSize(contentLayout.context, R.dimen.size_x1)
            // With the video controls showing, the bottom offset drops to 0 so the canvas meets
            // them; otherwise it is the same padding as the other side.
            val bottomOffset = if (isVideoAndPickScreen) 0 else padding
            AnimationInterpolators.bottomMarginAnimator(
                contentLayout,
                padding,
                bottomOffset,
                padding,
                bottomOffset,
                ForegroundResetListener(isPickScreen, isVideo, contentLayout)
            )
        }
    }

    // Call forms the fragment's code uses, over RxBaseFragment's lifecycle helpers and app.view's resource helpers.
    @JvmName("subscribeFlowable")
    private fun <T> subscribeObservable(flow: Flowable<T>, func: (T) -> Unit) = flow.subscribeObservable(func)
    /**
     * Plain Observables go through subscribeMaybe, while the Flowable overload above goes through
     * the receiver's subscribeObservable.
     */
    private fun <T> subscribeObservable(observable: Observable<T>, func: (T) -> Unit) = observable.subscribeMaybe(func)
    private fun subscribeClicks(clicks: Observable<Unit>, func: (Unit) -> Unit) = clicks.subscribeMaybe(func)
    private fun addToDisposables(disposable: Disposable) { lifecycleDisposables.add(disposable) }
    /**
     * Every error stream passes an Option, and the handler receives it unchanged.
     */
    private fun ErrorHandler.showError(error: Option<AppError>) = handle(error)
    private fun getDrawable(context: Context?, id: Int) = context.getDrawable(id)
    private fun getDimensionPixelSize(context: Context, id: Int) = context.getDimensionPixelSize(id)

    // The canvas bindings' view side (written from the old BuilderFragment's setStickerOptions/setLayerOptions and the
    // contentLayout.post runnable): the canvas fits between the toolbar and the controls, and scales from its top centre.
    private fun fitCanvasBetweenControls(contentLayout: ConstraintLayout) {
        val resources = contentLayout.resources
        // Worked example: screen height 2000 minus paddings 120 and 240 gives a cap of 1640;
        // fractional pixels are truncated by toInt.
        contentLayout.maxHeight = (resources.screenHeight - resources.getDimension(R.dimen.builder_controls_top_padding)
                - resources.getDimension(R.dimen.builder_controls_bottom_padding)).toInt()
        // The top-centre pivot keeps the canvas's top edge fixed when the scale stream shrinks it.
        contentLayout.pivotY = 0f
        contentLayout.pivotX = resources.screenWidth / 2f
    }

    private fun setStickerOptions(options: StickerOptions) = binding.thumbnailInclude.stickerActions.run {
        // Each sticker action button is enabled only when its flag in the options allows it.
        builderStickerActionUndo.setImageViewEnabled(options.canStepBack)
        builderStickerActionDelete.setImageViewEnabled(options.canDelete)
        builderStickerActionMore.setImageViewEnabled(options.canShowMoreOptions)
    }

    private fun setLayerOptions(options: EntityLayerOptions) = binding.controlsInclude.run {
        stickerOptionLevelDown.setImageViewEnabled(options.canMoveDown)
        stickerOptionLevelUp.setImageViewEnabled(options.canMoveUp)
        // The lock button's selected state shows whether the layer is locked, and the options bar
        // appears only when showOptions is set.
        stickerOptionLockUnlock.isSelected = options.isLocked
        stickerOptionsBar.setVisibilityDefault(options.showOptions)
    }

    /** The fragment's dagger module object (the injector passes it to the fragment's providers); written from its callers. */
    class Marker

    companion object
}
