/*
 * Fills an image stickers tab fragment's fields by hand. It builds the tab's presenter from the
 * app-wide providers and the builder component, builds its adapter from three holder managers, and
 * passes both through a new fragment module. Each call to inject constructs a new stickers DAO,
 * stickers API and image loader.
 */
package app.injection

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.dao.StickersDao
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager
import com.meldetor.classbuzz.view.builder.HeaderHolderManager
import com.meldetor.classbuzz.view.builder.StickerImageHolderManager
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabPresenter
import dagger.android.AndroidInjector

/** Injector of the builder's image stickers tab (written from ImageStickersTabFragment.Module, as BuilderItemComponent injects the text tab). */
class ImageStickersTabInjector(
    val applicationComponent: AppComponent,
    val builderComponent: BuilderActivityComponent
) : AndroidInjector<ImageStickersTabFragment> {

    override fun inject(instance: ImageStickersTabFragment) {
        val module = ImageStickersTabFragment.Module()
        // The builder component's injector serves the tab's child fragments; the cast is unchecked
        // because the element type is erased at runtime.
        @Suppress("UNCHECKED_CAST")
        instance.childFragmentInjector = builderComponent.androidInjector() as dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        // The presenter gets the IO scheduler, a stickers DAO made from the Retrofit provider's
        // instance and the downloader creator, the old sticker bridge presenter and the player
        // analytics. The fragment holds what the module's presenter method returns.
        instance.presenter = module.presenter(ImageStickersTabPresenter(
            applicationComponent.ioSchedulerProvider.get(),
            StickersDao(ApiServiceModule().stickersApi(applicationComponent.retrofitProvider.get()), applicationComponent.downloaderCreatorProvider.get()),
            builderComponent.oldStickersBridgePresenterProvider.get(),
            applicationComponent.playerAnalyticsProvider.get()
        ))
        // The holder managers handle sticker images, headers and connection-error rows, in that
        // order.
        instance.adapter = module.adapter(
            StickerImageHolderManager(ImageLoader(applicationComponent.contextProvider.get(), applicationComponent.mediaScannerProvider.get())),
            HeaderHolderManager(),
            ConnectionErrorHolderManager()
        )
    }
}
