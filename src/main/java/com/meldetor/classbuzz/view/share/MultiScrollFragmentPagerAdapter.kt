/*
 * Base pager adapter whose pages live in the host fragment's child fragment manager. Each time a
 * page becomes primary, it reports that page's analytics screen name. It then turns on nested
 * scrolling only for the RecyclerView tagged "nested" in that page and turns it off in every
 * sibling page.
 */
package com.meldetor.classbuzz.view.share

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.meldetor.classbuzz.analytics.AnalyticsScreenConfig

abstract class MultiScrollFragmentPagerAdapter(private val fragment: Fragment) : FragmentPagerAdapter(fragment.childFragmentManager) {

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        super.setPrimaryItem(container, position, any)

        // Logs firebase screen analytics event
        if (any as? Fragment != null && any as? AnalyticsScreenConfig != null) {
            // This runs only when the primary item is both a Fragment and an
            // AnalyticsScreenConfig, so other pages are not reported.
            FirebaseAnalytics.getInstance(fragment.activity!!).setCurrentScreen(fragment.activity!!, (any as AnalyticsScreenConfig).screenNameForAnalytics(), null)
        }

        // Scrolling behavior to handle scrolling of the children when the "item" is hidden
        if (any as? Fragment != null) {

            // Enable scrolling
            any.view?.findViewWithTag<View>("nested")?.let {
                if (it is RecyclerView) {
                    it.isNestedScrollingEnabled = true
                }
            }

            // Disable scrolling for hidden children
            (any.fragmentManager?.fragments ?: emptyList<Fragment>())?.forEach { f ->
                if (f.tag != any.tag) {
                    f.view?.findViewWithTag<View>("nested")?.let {
                        if (it is RecyclerView) {
                            it.isNestedScrollingEnabled = false
                        }
                    }
                }
            }

            // This asks the pager container for a fresh layout pass after the scroll flags change.
            container.requestLayout()
        }
    }


}
