package app.injection

import app.adapters.BaseStickerAdapter
import app.builder.ui.ColorItemAdapter
import app.builder.ui.TextItemAdapter
import app.builder.ui.VideoHolderManager
import app.holders.ViewHolderManager
import app.mediapicker.VideoPickerFragment
import app.mediapicker.VideoPickerPresenter
import dagger.android.AndroidInjector

class VideoPickerInjector(
    val appComponent: AppComponent,
    val activityModule: ActivityModule,
    val fragmentBuilder: VideoPickerFragment.Builder
) : AndroidInjector<VideoPickerFragment> {
    override fun inject(instance: VideoPickerFragment) {
        instance.injector = activityModule.dispatchingAndroidInjector()
        VideoPickerPresenter(
            appComponent.mainSchedulerProvider.get(),
            appComponent.mediaDaoProvider.get(),
            activityModule.backgroundSelectionProvider.get(),
            appComponent.galleryRepositoryProvider.get()
        ).also {
            instance.presenter = it
        }
        instance.adapter = BaseStickerAdapter(
            listOf<ViewHolderManager>(
                VideoHolderManager(appComponent.imageLoaderProvider.get()),
                TextItemAdapter(),
                ColorItemAdapter()
            )
        )
    }

}
