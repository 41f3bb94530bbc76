package app.injection

import app.view.argumentsOrThrow
import app.view.dimenPx
import app.view.screenWidthPx
import com.meldetor.classbuzz.view.trimmer.ThumbnailsAdapter
import com.meldetor.classbuzz.view.trimmer.TrimAdapter
import com.meldetor.classbuzz.view.trimmer.TrimVideoData
import app.adapters.TrimVideoViewModel
import app.adapters.VideoFragment
import com.meldetor.classbuzz.view.trimmer.items.ThumbnailBinder
import com.meldetor.classbuzz.view.trimmer.items.ThumbnailHolderManager
import com.meldetor.classbuzz.view.trimmer.items.ThumbnailItem
import com.meldetor.classbuzz.view.trimmer.items.TrimHolderBinder
import com.meldetor.classbuzz.view.trimmer.items.TrimHolderManager
import com.meldetor.classbuzz.view.trimmer.items.TrimItem
import dagger.android.AndroidInjector

class TrimVideoFragmentInjector(
    val appComponent: AppComponent,
    val activityModule: ActivityModule,
    val fragmentBuilder: VideoFragment.Builder,
    val fragment: VideoFragment
) : AndroidInjector<VideoFragment> {

    override fun inject(instance: VideoFragment) {
        instance.injector = activityModule.dispatchingAndroidInjector()
        instance.thumbnailAdapter = ThumbnailsAdapter(
            listOf(
                ThumbnailHolderManager(
                    2131558537,
                    ThumbnailBinder(appComponent.imageLoaderProvider.get()),
                    ThumbnailItem::class.java
                )
            )
        )
        instance.trimAdapter = TrimAdapter(
            listOf(
                TrimHolderManager(2131558538, TrimHolderBinder, TrimItem::class.java)
            )
        )
        val mainScheduler = appComponent.mainSchedulerProvider.get()
        val ioScheduler = appComponent.ioSchedulerProvider.get()
        val trimVideoData = fragment.argumentsOrThrow().getSerializable("video") as TrimVideoData
        val activity = activityModule.activity
        // Available trimmer width is the screen width minus the horizontal padding on both sides.
        val dimensions = TrimVideoViewModel.AndroidProvider(
            activity.resources.screenWidthPx().toFloat() - activity.dimenPx(2131165882) * 2,
            activity.dimenPx(2131165883).toFloat(),
            activity.dimenPx(2131165884)
        )
        instance.viewModel = TrimVideoViewModel(
            mainScheduler,
            ioScheduler,
            trimVideoData,
            dimensions,
            activityModule.mediaSelectionProvider.get(),
            appComponent.contextProvider.get()
        )
    }

}
