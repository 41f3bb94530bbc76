package app.injection

import app.rx.throttle.DelegatingAdapter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity
import dagger.android.AndroidInjector
import app.tip.TipAdapter
import app.tip.TipViewHolderFactory
import app.tip.TipsRepository

/**
 * Dagger injection for [TipListActivity].
 */
class TipListActivityMembersInjector(
    val component: AppComponent
) : AndroidInjector<TipListActivity> {
    override fun inject(instance: TipListActivity) {
        // BaseActivity
        instance.childFragmentInjector = component.androidInjector()

        // Members
        instance.presenter = component.presenterProvider.get()
        instance.translator = AnalyticsActivity(component.analyticsProvider.get())
        instance.viewServer = component.viewServerProvider.get()

        // Adapter
        val tipItemViewHolderManager = TipAdapter(
            R.layout.list_item_tip,
            TipViewHolderFactory,
            TipAdapter.TipItem::class.java
        )
        instance.adapter = DelegatingAdapter(listOf(tipItemViewHolderManager))
        instance.layoutManager = TipsRepository()
    }
}
