/*
 * Injects a TipListActivity. Its fragment injector, maintenance manager and analytics wrapper come
 * from the app component, the list adapter holds a single tip view-holder manager, and each
 * injection gets a new TipsRepository as its presenter.
 */
package app.injection

import com.lorroria.universaladapter.UniversalAdapter as DelegatingAdapter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity
import dagger.android.AndroidInjector
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector
import app.tip.TipAdapter
import app.tip.TipViewHolderFactory
import app.tip.TipsRepository

/**
 * Dagger injection for [TipListActivity].
 */
class TipListActivityMembersInjector(
    val component: AppComponent
) : AndroidInjector<TipListActivity> {
    /**
     * At runtime the fragment injector cast checks only the raw DispatchingAndroidInjector class;
     * its Fragment type argument is erased and not verified.
     */
    override fun inject(instance: TipListActivity) {
        // BaseActivity
        @Suppress("UNCHECKED_CAST")
        instance.fragmentInjector = component.activityInjector() as DispatchingAndroidInjector<Fragment>

        // Members
        instance.maintenanceManger = component.fetchProvider.get()
        // The analytics wrapper is built around the session taken from the component.
        instance.analyticsActivity = AnalyticsActivity(component.sessionProvider.get())

        // Adapter
        val tipItemViewHolderManager = TipAdapter(
            R.layout.list_item_tip,
            TipViewHolderFactory,
            TipAdapter.TipAdapterItem::class.java
        )
        // One manager, built from the tip layout, the view-holder factory and TipAdapterItem,
        // serves every row of the list.
        instance.adapter = DelegatingAdapter(listOf(tipItemViewHolderManager))
        instance.presenter = TipsRepository()
    }
}
