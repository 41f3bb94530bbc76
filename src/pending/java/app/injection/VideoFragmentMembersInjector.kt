package app.injection

import android.net.Uri
import android.os.Parcelable
import androidx.media3.exoplayer.ExoPlayer
import capture.CameraInteractor
import com.bumptech.glide.RequestManager
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewPresenter
import app.text.spans.CanvasFontSizeProvider
import com.meldetor.classbuzz.view.builder.camera.MotionViewSizeProvider
import com.meldetor.classbuzz.view.builder.camera.PreviewExoPlayerFactory
import com.meldetor.classbuzz.view.builder.camera.PreviewRequestManagerFactory
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Factory as InstanceProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider as ValueProvider
import app.sticker.entity.EntityResizer
import app.sticker.entity.StickerEntityFactory
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import app.text.spans.FontSizeProvider
import app.text.spans.SpannableTextBuilder
import video.player.MediaSourceFactory

/**
 * Injector dla [CameraPreviewFragment].
 */
class VideoFragmentMembersInjector(
    val component: AppComponent,
    val activityModule: ActivityModule,
    val previewModule: CameraPreviewFragment.FragmentModule,
    val fragment: CameraPreviewFragment,
) : AndroidInjector<CameraPreviewFragment> {
    val requestManagerProvider: ValueProvider<RequestManager>
    val playerProvider: ValueProvider<ExoPlayer>

    init {
        val fragmentInstance = InstanceFactory.create(fragment)
        requestManagerProvider = DoubleCheck.provider(PreviewRequestManagerFactory(previewModule, fragmentInstance))
        val activityFactory = activityModule.activityFactory
        playerProvider = DoubleCheck.provider(PreviewExoPlayerFactory(previewModule, activityFactory))
    }

    override fun inject(instance: CameraPreviewFragment) {
        instance.childFragmentInjector = activityModule.androidInjector()
        instance.mediaUri = mediaUri()
        instance.workManager = AppComponent.workManager(component)

        val mediaType = fragment.requireArguments().getSerializable("extra_media_type") as MediaType
        Preconditions.checkNotNull(mediaType)
        instance.mediaType = mediaType

        val ui = component.uiSchedulerProvider.get()
        val bg = component.backgroundSchedulerProvider.get()
        val snapshotsId = activityModule.snapshotsId()
        val canvasStorage = component.canvasStorageProvider.get()
        val imageLoader = component.imageLoaderProvider.get()
        val requestManager = requestManagerProvider.get()
        val motionViewSizeProvider = MotionViewSizeProvider(fragment)
        val androidProvider = CameraPreviewPresenter.AndroidProvider(motionViewSizeProvider)
        val fontProvider = component.fontProviderProvider.get()
        val textSizeProvider = MotionViewSizeProvider(fragment)
        val textAndroidProvider = CameraPreviewPresenter.AndroidProvider(textSizeProvider)
        val textHelper = SpannableTextBuilder(
            fontProvider,
            FontSizeProvider(CanvasFontSizeProvider(textAndroidProvider))
        )
        val entityFactory = StickerEntityFactory(imageLoader, requestManager, motionViewSizeProvider, textHelper)
        val entityResizer = EntityResizer()
        val motionViewEvents = fragment.requireBinding().motionView.motionViewEvents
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
        val uri = mediaUri()
        instance.presenter = CameraPreviewPresenter(ui, bg, interactor, uri)

        instance.imageLoader = component.imageLoaderProvider.get()
        instance.player = playerProvider.get()

        val cache = component.cacheProvider.get()
        val context = component.contextProvider.get()
        instance.mediaSourceFactory = MediaSourceFactory(cache, context)
    }

    fun mediaUri(): Uri {
        val uri = fragment.requireArguments().getParcelable<Parcelable>("extra_media_uri") as Uri
        Preconditions.checkNotNull(uri)
        return uri
    }
}
