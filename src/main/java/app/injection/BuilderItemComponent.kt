/*
 * Injects the text stickers tab of the builder's stickers sheet. The fragment receives the builder
 * component's dispatching injector for its children, plus a presenter and an adapter; both are
 * created here and passed through the fragment's Module. The presenter sends picks to the
 * builder's cached old-generation stickers bridge, which the builder's init block forwards to the
 * canvas.
 */
package app.injection

import com.meldetor.classbuzz.dagger.modules.ApiServiceModule
import com.meldetor.classbuzz.dao.StickersDao
import com.meldetor.classbuzz.utils.text.FontProvider
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager
import com.meldetor.classbuzz.view.builder.StickerTextHolderManager
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabPresenter
import dagger.android.AndroidInjector

class BuilderItemComponent(
    val applicationComponent: AppComponent,
    val builderComponent: BuilderActivityComponent,
    val itemInjectorFactory: TextStickersTabFragment.Module
) : AndroidInjector<TextStickersTabFragment> {

    override fun inject(instance: TextStickersTabFragment) {
        // The builder's dispatcher is typed for Any, so the unchecked cast retypes it for the
        // fragment field without checking it.
        @Suppress("UNCHECKED_CAST")
        instance.childFragmentInjector = builderComponent.androidInjector() as dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        // A new StickersDao is built on each injection, from a new ApiServiceModule's stickers API
        // over the app-wide Retrofit, so two injected tabs do not share one DAO.
        instance.presenter = itemInjectorFactory.presenter(TextStickersTabPresenter(
            applicationComponent.ioSchedulerProvider.get(),
            StickersDao(ApiServiceModule().stickersApi(applicationComponent.retrofitProvider.get()), applicationComponent.downloaderCreatorProvider.get()),
            builderComponent.oldStickersBridgePresenterProvider.get(),
            FontProvider(applicationComponent.contextProvider.get()),
            itemInjectorFactory.androidProvider(builderComponent.activity)
        ))
        // The adapter is given one holder manager for text stickers and one for connection errors.
        instance.adapter = itemInjectorFactory.adapter(
            StickerTextHolderManager(),
            ConnectionErrorHolderManager()
        )
    }
}
