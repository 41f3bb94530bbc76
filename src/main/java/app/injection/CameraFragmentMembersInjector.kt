/*
 * Wires a CameraFragment by hand in the style of generated Dagger code. The constructor builds
 * providers that read views from the constructor's fragment binding lazily; inject then assembles
 * the presenter, its sticker and text interactor, and the camera UI manager onto the instance it
 * is given. CaptureController, Glide's RequestManager and CameraPresenter are wrapped in
 * DoubleCheck, so each is built on first use and then shared for this injector's lifetime. inject
 * reads fragment.binding and the activity intent directly, so the binding must exist and the
 * intent must carry a "camera_ratio" extra.
 */
package app.injection

import capture.CameraInteractor
import app.camera.CameraActions
import app.image.CameraHolder
import app.camera.CaptureController
import cydatec.CydaTecManager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide
import com.meldetor.classbuzz.view.builder.camera.CameraFragment
import app.camera.CameraPresenter
import com.meldetor.classbuzz.view.builder.camera.FragmentAction
import com.meldetor.classbuzz.view.builder.camera.CameraUiResources
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.view.builder.camera.MotionViewWidthProvider
import dagger.android.AndroidInjector
import app.injection.CameraActivityComponent as ActivityModule
import app.post.media.PostRatio
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Factory as InstanceProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider as ValueProvider
import app.sticker.entity.EntityResizer
import app.sticker.entity.StickerEntityFactory
import app.text.spans.CanvasFontSizeProvider as FontSizeProvider
import app.text.spans.SpannableTextBuilder
import app.text.spans.FontProvider
import com.otaliastudios.cameraview.CameraView

/**
 * Injector dla [CameraFragment].
 */
class CameraFragmentMembersInjector(
    val component: AppComponent,
    val activityModule: ActivityModule,
    val cameraModule: CameraFragment.CameraEmptyMarker,
    val fragment: CameraFragment,
) : AndroidInjector<CameraFragment> {
    /**
     * Always returns the same fragment object passed to the constructor.
     */
    val fragmentInstance: InstanceProvider<CameraFragment>
    /**
     * Looks up the CameraView from the footer binding on every get, without caching.
     */
    val activityFactory: ValueProvider<CameraView>
    val captureControllerProvider: ValueProvider<CaptureController>
    val requestManagerProvider: ValueProvider<RequestManager>
    val interactorProvider: ValueProvider<CameraPresenter>

    init {
        fragmentInstance = InstanceFactory.create(fragment)
        // Each get builds a new CameraActions with new shared click streams. It is only read
        // inside the cached CaptureController provider, so in practice it runs once.
        val uiResourcesFactory = ValueProvider { cameraActions() }
        activityFactory = ValueProvider { fragment.binding.footerInclude.builderCamera }
        // Not cached either, but it is only read when the CaptureController is first built.
        val indexedProvider = ValueProvider { CameraHolder(activityFactory.get()) }
        // DoubleCheck runs this lambda on the first get only, so the controller's schedulers,
        // click streams and camera holder stay fixed afterwards. The cast throws
        // ClassCastException if the component supplies another type.
        captureControllerProvider = DoubleCheck.provider(
            ValueProvider { CaptureController(
                component.ioSchedulerProvider.get(),
                component.backgroundSchedulerProvider.get(),
                component.cydaTecProvider.get() as CydaTecManager,
                uiResourcesFactory.get(),
                indexedProvider.get()
            ) }
        )
        // Glide.with(fragment) binds image requests to the fragment's lifecycle; caching means
        // every sticker request shares one RequestManager.
        requestManagerProvider = DoubleCheck.provider(ValueProvider { Glide.with(fragment) })
        // CameraPresenter and FragmentAction both read the cached provider, so they receive the
        // same CaptureController instance.
        interactorProvider = DoubleCheck.provider(
            ValueProvider { CameraPresenter(component.ioSchedulerProvider.get(), activityFactory.get(), captureControllerProvider.get()) }
        )
    }

    override fun inject(instance: CameraFragment) {
        instance.childFragmentInjector = activityModule.androidInjector()

        // Presenter
        val ui = component.ioSchedulerProvider.get()
        val bg = component.backgroundSchedulerProvider.get()
        val captureController = captureControllerProvider.get()
        // cameraResources builds a new object per call, so camera, entityResources and
        // textResources are three separate CameraUiResources over the same activity and fragment.
        val camera = cameraResources()
        val snapshotsId = activityModule.snapshotId()
        val canvasStorage = component.previewHelperProvider.get()
        val imageLoader = component.mediaStoreProvider.get()
        val requestManager = requestManagerProvider.get()
        val entityResources = cameraResources()
        val fontProvider = FontProvider(component.contextProvider.get())
        val textResources = cameraResources()
        // The font size provider is built by wrapping textResources in MotionViewWidthProvider
        // first.
        val textHelper = SpannableTextBuilder(
            fontProvider,
            FontSizeProvider(MotionViewWidthProvider(textResources)),
        )
        val entityFactory = StickerEntityFactory(
            imageLoader,
            requestManager,
            entityResources.motionViewSizeProvider,
            textHelper
        )
        val entityResizer = EntityResizer
        val motionViewEvents = fragment.binding.footerInclude.cameraMotionView.motionViewEvents
        // Dagger's checkNotNull throws a NullPointerException here if the motion view has no event
        // stream, before any interactor exists.
        Preconditions.checkNotNull(motionViewEvents)
        // The interactor asks the scheduler providers again instead of reusing ui and bg. Whether
        // it gets the same objects depends on those providers.
        val interactor = CameraInteractor(
            snapshotsId,
            canvasStorage,
            entityFactory,
            entityResizer,
            motionViewEvents,
            component.ioSchedulerProvider.get(),
            component.backgroundSchedulerProvider.get()
        )

        // The non-null cast throws when the extra is missing or is not a PostRatio, so the
        // activity must be started with one under "camera_ratio".
        val ratio = activityModule.activity.intent.getSerializableExtra("camera_ratio") as PostRatio
        Preconditions.checkNotNull(ratio)
        instance.presenter = FragmentAction(ui, bg, captureController, camera, interactor, ratio)

        // CameraUiManager
        instance.cameraUiManager = interactorProvider.get()
    }

    /** The camera's buttons as CaptureController's actions: photo, start/stop, switch to video, switch to photo, facing, flash. */
    fun cameraActions(): CameraActions = with(fragment.binding) {
        // share() lets several subscribers use one click listener per button. The flash button
        // comes from the root binding; the other five come from infoInclude.
        CameraActions(
            infoInclude.builderCameraTakePhoto.clicks().share(),
            infoInclude.builderCameraStartStopVideo.clicks().share(),
            infoInclude.builderCameraSwitchToVideo.clicks().share(),
            infoInclude.builderCameraSwitchToPhoto.clicks().share(),
            infoInclude.builderCameraFacing.clicks().share(),
            builderCameraFlash.clicks().share()
        )
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so every
     * caller must run while it is attached.
     */
    fun cameraResources(): CameraUiResources {
        val activity = fragment.requireActivity()
        return CameraUiResources(activity, fragment)
    }
}
