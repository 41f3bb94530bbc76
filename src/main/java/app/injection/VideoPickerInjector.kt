/*
 * Builds a VideosTabFragment's dependencies by hand, in the same shape as the colors tab. It
 * creates a presenter over a newly built backgrounds data source, and an adapter of video, header
 * and connection-error rows. Unlike the colors tab, the presenter also takes player analytics.
 * Both the presenter and the adapter pass through the fragment's Module before being stored.
 */
package app.injection

import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.dao.BackgroundsDao
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager
import com.meldetor.classbuzz.view.builder.HeaderHolderManager
import com.meldetor.classbuzz.view.builder.VideoHolderManager
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabPresenter
import dagger.android.AndroidInjector

class VideoPickerInjector(
    val appComponent: AppComponent,
    val activityModule: BuilderActivityComponent,
    val fragmentBuilder: VideosTabFragment.Module
) : AndroidInjector<VideosTabFragment> {
    override fun inject(instance: VideosTabFragment) {
        @Suppress("UNCHECKED_CAST")
        instance.childFragmentInjector = activityModule.androidInjector() as dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        // Each inject call builds a new BackgroundsDao, with its own Retrofit API from a fresh
        // ApiServiceModule.
        VideosTabPresenter(
            appComponent.ioSchedulerProvider.get(),
            BackgroundsDao(ApiServiceModule().backgroundApi(appComponent.retrofitProvider.get()), appComponent.downloaderCreatorProvider.get()),
            activityModule.pickerBridgePresenterProvider.get(),
            appComponent.playerAnalyticsProvider.get()
        ).also {
            instance.presenter = fragmentBuilder.presenter(it)
        }
        // The ImageLoader is created inline and used only by the video rows; each inject call
        // makes a new one.
        instance.adapter = fragmentBuilder.adapter(
            VideoHolderManager(ImageLoader(appComponent.contextProvider.get(), appComponent.mediaScannerProvider.get())),
            HeaderHolderManager(),
            ConnectionErrorHolderManager()
        )
    }

}
