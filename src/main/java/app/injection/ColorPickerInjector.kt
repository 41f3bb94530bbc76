/*
 * Builds a ColorsTabFragment's dependencies by hand from the app and activity components. It
 * creates a presenter backed by a backgrounds data source, and an adapter whose rows are colors,
 * headers and a connection-error row. Both the presenter and the adapter pass through the
 * fragment's Module, so the fragment stores what the Module returns rather than the raw objects.
 */
package app.injection

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.dao.BackgroundsDao
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.view.builder.ColorHolderManager
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager
import com.meldetor.classbuzz.view.builder.HeaderHolderManager
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabPresenter
import dagger.android.AndroidInjector

class ColorPickerInjector(
    val appComponent: AppComponent,
    val activityModule: BuilderActivityComponent,
    val fragmentBuilder: ColorsTabFragment.Module
) : AndroidInjector<ColorsTabFragment> {
    override fun inject(instance: ColorsTabFragment) {
        @Suppress("UNCHECKED_CAST")
        instance.childFragmentInjector = activityModule.androidInjector() as dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        // Every inject call builds a new BackgroundsDao from a fresh ApiServiceModule, the app's
        // Retrofit instance and its downloader creator. The third argument is the activity
        // component's picker bridge presenter.
        ColorsTabPresenter(
            appComponent.ioSchedulerProvider.get(),
            BackgroundsDao(ApiServiceModule().backgroundApi(appComponent.retrofitProvider.get()), appComponent.downloaderCreatorProvider.get()),
            activityModule.pickerBridgePresenterProvider.get()
        ).also {
            instance.presenter = fragmentBuilder.presenter(it)
        }
        // The ImageLoader is used only by the color rows; the header and connection-error rows are
        // built without it.
        ImageLoader(appComponent.contextProvider.get(), appComponent.mediaScannerProvider.get()).also { imageLoader ->
            instance.adapter = fragmentBuilder.adapter(
                ColorHolderManager(imageLoader),
                HeaderHolderManager(),
                ConnectionErrorHolderManager()
            )
        }
    }

}
