/*
 * Fills an images background tab fragment's fields: the child fragment injector from the builder
 * component, a presenter built from app-wide providers and the picker bridge, and an adapter of
 * image, header and connection-error holder managers. The fragment module is supplied at
 * construction, so every fragment this injector fills goes through that one module.
 */
package app.injection

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.dao.BackgroundsDao
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager
import com.meldetor.classbuzz.view.builder.HeaderHolderManager
import com.meldetor.classbuzz.view.builder.ImageHolderManager
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabPresenter
import dagger.android.AndroidInjector

/** Injector of the builder's pattern (images) background tab (written from its caller: ShareInjectorFactory). */
class PatternPageInjector(
    val appComponent: AppComponent,
    val activityModule: BuilderActivityComponent,
    val fragmentBuilder: ImagesTabFragment.Module
) : AndroidInjector<ImagesTabFragment> {
    override fun inject(instance: ImagesTabFragment) {
        @Suppress("UNCHECKED_CAST")
        instance.childFragmentInjector = activityModule.androidInjector() as dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        // The backgrounds DAO gets a new background API made from the Retrofit provider's
        // instance, plus the downloader creator; each inject call builds its own DAO and
        // presenter.
        ImagesTabPresenter(
            appComponent.ioSchedulerProvider.get(),
            BackgroundsDao(ApiServiceModule().backgroundApi(appComponent.retrofitProvider.get()), appComponent.downloaderCreatorProvider.get()),
            activityModule.pickerBridgePresenterProvider.get(),
            appComponent.playerAnalyticsProvider.get()
        ).also {
            // The fragment keeps whatever the module's presenter method returns for the new
            // presenter.
            instance.presenter = fragmentBuilder.presenter(it)
        }
        instance.adapter = fragmentBuilder.adapter(
            ImageHolderManager(ImageLoader(appComponent.contextProvider.get(), appComponent.mediaScannerProvider.get())),
            HeaderHolderManager(),
            ConnectionErrorHolderManager()
        )
    }
}
