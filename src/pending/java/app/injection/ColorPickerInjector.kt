package app.injection

import app.adapters.BaseStickerAdapter
import app.builder.ui.CircleAdapter
import app.builder.ui.CircleItemBinder
import app.builder.ui.ColorItemAdapter
import app.builder.ui.ListItem
import app.builder.ui.TextItemAdapter
import app.holders.ViewHolderManager
import app.mediapicker.ColorPagePresenter
import app.mediapicker.ThemePageFragment
import dagger.android.AndroidInjector

class ColorPickerInjector(
    val appComponent: AppComponent,
    val activityModule: ActivityModule,
    val fragmentBuilder: ThemePageFragment.Builder
) : AndroidInjector<ThemePageFragment> {
    override fun inject(instance: ThemePageFragment) {
        instance.injector = activityModule.dispatchingAndroidInjector()
        ColorPagePresenter(
            appComponent.mainSchedulerProvider.get(),
            appComponent.mediaDaoProvider.get(),
            activityModule.backgroundSelectionProvider.get()
        ).also {
            instance.presenter = it
        }
        CircleItemBinder(appComponent.imageLoaderProvider.get()).also { binder ->
            CircleAdapter(
                2131558512,
                binder,
                ListItem.ImageItem::class.java
            ).also { adapter ->
                instance.adapter = BaseStickerAdapter(
                    listOf<ViewHolderManager>(
                        adapter,
                        TextItemAdapter(),
                        ColorItemAdapter()
                    )
                )
            }
        }
    }

}
