package app.injection

import capture.CameraInteractor
import capture.CameraUiManager
import capture.CameraUiManagerFactory
import app.camera.CaptureController
import capture.CaptureControllerFactory
import com.bumptech.glide.RequestManager
import com.meldetor.classbuzz.view.builder.camera.CameraActivityFactory
import com.meldetor.classbuzz.view.builder.camera.CameraFragment
import app.camera.CameraPresenter
import com.meldetor.classbuzz.view.builder.camera.CameraRequestManagerFactory
import com.meldetor.classbuzz.view.builder.camera.CameraUiResources
import com.meldetor.classbuzz.view.builder.camera.CameraUiResourcesFactory
import com.meldetor.classbuzz.view.builder.camera.MotionViewWidthProvider
import dagger.android.AndroidInjector
import files.IndexedProvider
import model.PostRatio
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Factory as InstanceProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider as ValueProvider
import app.sticker.entity.EntityResizer
import app.sticker.entity.StickerEntityFactory
import app.text.spans.FontSizeProvider
import app.text.spans.SpannableTextBuilder

/**
 * Injector dla [CameraFragment].
 */
class CameraFragmentMembersInjector(
    val component: AppComponent,
    val activityModule: ActivityModule,
    val cameraModule: CameraFragment.FragmentModule,
    val fragment: CameraFragment,
) : AndroidInjector<CameraFragment> {
    val fragmentInstance: InstanceProvider<CameraFragment>
    val activityFactory: CameraActivityFactory
    val captureControllerProvider: ValueProvider<CaptureController>
    val requestManagerProvider: ValueProvider<RequestManager>
    val interactorProvider: ValueProvider<CameraUiManager>

    init {
        fragmentInstance = InstanceFactory.create(fragment)
        val uiResourcesFactory = CameraUiResourcesFactory(cameraModule, fragmentInstance)
        activityFactory = CameraActivityFactory(cameraModule, fragmentInstance)
        val indexedProvider = IndexedProvider(activityFactory, 0)
        captureControllerProvider = DoubleCheck.provider(
            CaptureControllerFactory(
                component.uiSchedulerProvider,
                component.backgroundSchedulerProvider,
                component.mediaCacheFactory,
                uiResourcesFactory,
                indexedProvider
            )
        )
        requestManagerProvider = DoubleCheck.provider(CameraRequestManagerFactory(cameraModule, fragmentInstance))
        interactorProvider = DoubleCheck.provider(
            CameraUiManagerFactory(component.uiSchedulerProvider, activityFactory, captureControllerProvider)
        )
    }

    override fun inject(instance: CameraFragment) {
        instance.childFragmentInjector = activityModule.androidInjector()

        // Presenter
        val ui = component.uiSchedulerProvider.get()
        val bg = component.backgroundSchedulerProvider.get()
        val captureController = captureControllerProvider.get()
        val camera = cameraResources()
        val snapshotsId = activityModule.snapshotsId()
        val canvasStorage = component.canvasStorageProvider.get()
        val imageLoader = component.imageLoaderProvider.get()
        val requestManager = requestManagerProvider.get()
        val entityResources = cameraResources()
        val fontProvider = component.fontProviderProvider.get()
        val textResources = cameraResources()
        val textHelper = SpannableTextBuilder(
            fontProvider,
            FontSizeProvider(MotionViewWidthProvider(textResources)),
        )
        val entityFactory = StickerEntityFactory(
            imageLoader,
            requestManager,
            entityResources.motionViewProvider,
            textHelper
        )
        val entityResizer = EntityResizer()
        val motionViewEvents = fragment.requireBinding().camera.motionView.motionViewEvents
        Preconditions.checkNotNull(motionViewEvents)
        val interactor = CameraInteractor(
            snapshotsId,
            canvasStorage,
            entityFactory,
            entityResizer,
            motionViewEvents,
            component.uiSchedulerProvider.get(),
            component.backgroundSchedulerProvider.get()
        )

        val ratio = activityModule.activity.intent.getSerializableExtra("camera_ratio") as PostRatio
        Preconditions.checkNotNull(ratio)
        instance.presenter = CameraPresenter(ui, bg, captureController, camera, interactor, ratio)

        // CameraUiManager
        instance.cameraUiManager = interactorProvider.get()
    }

    fun cameraResources(): CameraUiResources {
        val activity = fragment.requireActivity()
        return CameraUiResources(activity, fragment)
    }
}
