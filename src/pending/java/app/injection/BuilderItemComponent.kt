package app.injection

import builder.BuilderItem
import builder.ConnectionErrorHolderManager
import builder.SimpleHolderManager
import builder.TextStickerHolderCreator
import com.meldetor.classbuzz.R
import dagger.android.AndroidInjector
import recyclerview.UniversalAdapter
import textstickers.TextStickersFragment
import textstickers.TextStickersPresenter
import util.ScreenUtils

class BuilderItemComponent(
    val applicationComponent: AppComponent,
    val builderComponent: BuilderActivityComponent,
    val itemInjectorFactory: TextStickersFragment.Module
) : AndroidInjector<TextStickersFragment> {

    override fun inject(instance: TextStickersFragment) {
        instance.androidInjector = builderComponent.androidInjector()
        instance.presenter = TextStickersPresenter(
            applicationComponent.backgroundSchedulerProvider.get(),
            applicationComponent.fontRepositoryProvider.get(),
            builderComponent.singleTipActivityInjector.get(),
            applicationComponent.connectivityObserverProvider.get(),
            TextStickersPresenter.Offsets(
                ScreenUtils.getDimensionPixelSize(
                    builderComponent.activity,
                    R.dimen.sticker_controls_offset
                )
            ),
            builderComponent.activityEventsProvider.get()
        )
        instance.adapter = UniversalAdapter(listOf(
            SimpleHolderManager(
                R.layout.fragment_builder_item,
                TextStickerHolderCreator.INSTANCE,
                BuilderItem.TextSticker::class.java
            ),
            ConnectionErrorHolderManager()
        ))
    }
}
