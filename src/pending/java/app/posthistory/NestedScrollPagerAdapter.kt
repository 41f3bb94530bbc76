package app.posthistory

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.H_2
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Tracker
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Pager adapter that handles nested scrolling enable/disable when the primary page changes.
 * The view tagged "nested" of the primary fragment gets nested scrolling enabled, while the
 * views tagged "nested" of the other fragments get it disabled, so only the visible page
 * takes part in the outer nested scrolling.
 */
abstract class NestedScrollPagerAdapter(
        val fragment: Fragment
) : H_2(fragment.C(), 0) {

    /**
     * Final, so subclasses cannot bypass the nested-scrolling switch.
     */
    final override fun g(container: ViewGroup, position: Int, any: Any) {
        super.g(container, position, any)
        // Items that are not fragments get neither screen tracking nor any nested-scrolling
        // change.
        val primary = any as? Fragment ?: return
        (any as? Tracker)?.let { FirebaseAnalytics.getInstance(fragment.h0()).setCurrentScreen(fragment.h0(), it.trackerName, null) }
        // Only a RecyclerView tagged "nested" is affected. Other tagged views are left as they
        // are.
        primary.S?.findViewWithTag<View>("nested")?.run { if (this is RecyclerView) isNestedScrollingEnabled = true }
        // The other fragments are told apart from the primary by K_2, not by identity.
        primary.I().c.f().filter { it.K_2 != primary.K_2 }.forEach {
            it.S?.findViewWithTag<View>("nested")?.run { if (this is RecyclerView) isNestedScrollingEnabled = false }
        }
        container.requestLayout()
    }
}
