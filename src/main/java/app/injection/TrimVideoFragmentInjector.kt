/*
 * Injects a VideoTrimFragment by hand. It builds the thumbnail-strip and timeline adapters, then a
 * presenter from the video data and trimmer dimensions that the fragment's Module derives from the
 * fragment and the activity. The presenter also receives the activity component's bridge
 * presenter. Video data is read from the fragment passed to the constructor, while all fields are
 * set on the injected instance.
 */
package app.injection

import androidx.fragment.app.Fragment
import com.meldetor.classbuzz.glide.ImageLoader
import com.meldetor.classbuzz.view.trimmer.TimelineAdapter
import com.meldetor.classbuzz.view.trimmer.TrimVideoData
import com.meldetor.classbuzz.view.trimmer.VideoThumbsAdapter
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment
import com.meldetor.classbuzz.view.trimmer.VideoTrimPresenter
import com.meldetor.classbuzz.view.trimmer.holders.TimelineSectorHolderManager
import com.meldetor.classbuzz.view.trimmer.holders.VideoThumbHolderManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

class TrimVideoFragmentInjector(
    val appComponent: AppComponent,
    val activityModule: BuilderActivityComponent,
    val fragmentBuilder: VideoTrimFragment.Module,
    val fragment: VideoTrimFragment
) : AndroidInjector<VideoTrimFragment> {

    override fun inject(instance: VideoTrimFragment) {
        instance.childFragmentInjector = activityModule.androidInjector() as DispatchingAndroidInjector<Fragment>
        // One ImageLoader is created here and used only by the thumbnail holders; the timeline
        // holders are built without one.
        val imageLoader = ImageLoader(appComponent.contextProvider.get(), appComponent.mediaScannerProvider.get())
        instance.videoThumbsAdapter = VideoThumbsAdapter(VideoThumbHolderManager(imageLoader))
        instance.timelineAdapter = TimelineAdapter(TimelineSectorHolderManager())
        val mainScheduler = appComponent.ioSchedulerProvider.get()
        val trimVideoData: TrimVideoData = fragmentBuilder.video(fragment)
        val activity = activityModule.activity
        // Available trimmer width is the screen width minus the horizontal padding on both sides.
        val dimensions = fragmentBuilder.androidProvider(activity)
        instance.presenter = VideoTrimPresenter(
            mainScheduler,
            trimVideoData,
            dimensions,
            activityModule.bridgePresenterProvider.get()
        )
    }

}
