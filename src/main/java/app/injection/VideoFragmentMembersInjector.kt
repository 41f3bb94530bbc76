/*
 * Injects a CameraPreviewFragment with the media it previews, a sticker and text interactor
 * wrapped in a CameraPreviewViewModel, Glide, an ExoPlayer and a media source factory. The media
 * URI and media kind are read from the fragment's arguments under "extra_media_uri" and
 * "extra_media_type", so the fragment must be created with both set. inject also reads the
 * fragment's binding, so the binding must exist. The RequestManager and player providers are
 * DoubleCheck-cached, so repeated get calls on this injector return the same objects.
 */
package app.injection

import android.net.Uri
import android.os.Parcelable
import androidx.media3.exoplayer.ExoPlayer
import capture.CameraInteractor
import com.bumptech.glide.RequestManager
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewFragment
import com.meldetor.classbuzz.view.builder.camera.CameraPreviewViewModel as CameraPreviewPresenter
import com.meldetor.classbuzz.view.builder.camera.PresenterStateProvider as CanvasFontSizeProvider
import com.meldetor.classbuzz.view.builder.camera.MotionViewSizeProvider2 as MotionViewSizeProvider
import com.bumptech.glide.Glide
import app.injection.CameraActivityComponent as ActivityModule
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Factory as InstanceProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider as ValueProvider
import app.sticker.entity.EntityResizer
import app.sticker.entity.StickerEntityFactory
import app.post.MediaKind as MediaType
import app.text.spans.CanvasFontSizeProvider as FontSizeProvider
import app.text.spans.SpannableTextBuilder
import app.text.spans.FontProvider
import video.player.MediaSourceFactory

/**
 * Injector dla [CameraPreviewFragment].
 */
class VideoFragmentMembersInjector(
    val component: AppComponent,
    val activityModule: ActivityModule,
    val previewModule: CameraPreviewFragment.CameraPreviewModule,
    val fragment: CameraPreviewFragment,
) : AndroidInjector<CameraPreviewFragment> {
    val requestManagerProvider: ValueProvider<RequestManager>
    val playerProvider: ValueProvider<ExoPlayer>

    init {
        val fragmentInstance = InstanceFactory.create(fragment)
        requestManagerProvider = DoubleCheck.provider(ValueProvider { Glide.with(fragment) })
        // The player is built from the activity module's activity on the first get and reused
        // afterwards.
        playerProvider = DoubleCheck.provider(ValueProvider { previewModule.providePlayerUtils(activityModule.activity) })
    }

    override fun inject(instance: CameraPreviewFragment) {
        instance.childFragmentInjector = activityModule.androidInjector()
        // mediaUri is called again for the presenter, so the arguments are read twice, with the
        // same key both times.
        instance.mediaUri = mediaUri()
        instance.workManager = AppComponent.provideWorkManager(component)

        // getSerializable gives null for a missing key, and the non-null cast then throws, so a
        // missing media kind fails here.
        val mediaType = fragment.requireArguments().getSerializable("extra_media_type") as MediaType
        Preconditions.checkNotNull(mediaType)
        instance.mediaType = mediaType

        val ui = component.ioSchedulerProvider.get()
        val bg = component.backgroundSchedulerProvider.get()
        val snapshotsId = activityModule.snapshotId()
        val canvasStorage = component.previewHelperProvider.get()
        val imageLoader = component.mediaStoreProvider.get()
        val requestManager = requestManagerProvider.get()
        // Two separate MotionViewSizeProvider objects wrap the same fragment. This one feeds
        // sticker sizing in the entity factory; textSizeProvider feeds the text size chain.
        val motionViewSizeProvider = MotionViewSizeProvider(fragment)
        val androidProvider = CameraPreviewPresenter.AndroidProvider(motionViewSizeProvider)
        val fontProvider = FontProvider(component.contextProvider.get())
        val textSizeProvider = MotionViewSizeProvider(fragment)
        val textAndroidProvider = CameraPreviewPresenter.AndroidProvider(textSizeProvider)
        // Text sizing wraps textSizeProvider in AndroidProvider, then in the imported
        // PresenterStateProvider, then in the text span font size provider.
        val textHelper = SpannableTextBuilder(
            fontProvider,
            FontSizeProvider(CanvasFontSizeProvider(textAndroidProvider))
        )
        val entityFactory = StickerEntityFactory(imageLoader, requestManager, motionViewSizeProvider, textHelper)
        val entityResizer = EntityResizer
        val motionViewEvents = fragment.binding.cameraPreviewMotionView.motionViewEvents
        Preconditions.checkNotNull(motionViewEvents)
        // Assembled the same way as in the camera fragment injector, but the motion view events
        // come from the preview binding.
        val interactor = CameraInteractor(
            snapshotsId,
            canvasStorage,
            entityFactory,
            entityResizer,
            motionViewEvents,
            component.ioSchedulerProvider.get(),
            component.backgroundSchedulerProvider.get()
        )
        val uri = mediaUri()
        instance.presenter = CameraPreviewPresenter(ui, bg, interactor, uri)

        instance.imageLoader = component.mediaStoreProvider.get()
        // Because the provider is cached, a second inject through this injector hands the same
        // ExoPlayer to the new instance.
        instance.player = playerProvider.get()

        val cache = component.mediaCacheProvider.get()
        val context = component.contextProvider.get()
        // Media sources are built from the app component's media cache and context.
        instance.playerUtils = MediaSourceFactory(cache, context)
    }

    fun mediaUri(): Uri {
        // An absent or non-Uri value under "extra_media_uri" makes this cast throw, so a URI must
        // be in the arguments before inject runs.
        val uri = fragment.requireArguments().getParcelable<Parcelable>("extra_media_uri") as Uri
        Preconditions.checkNotNull(uri)
        return uri
    }
}
