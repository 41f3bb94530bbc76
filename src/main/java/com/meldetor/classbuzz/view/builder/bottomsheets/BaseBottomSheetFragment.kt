/*
 * Base for builder bottom sheets that hold a tabbed ViewPager inside a media picker sheet. A
 * subclass calls setUpBottomSheet with its views. That call creates the sheet through
 * BuilderBottomSheetHelper, attaches the injected tab adapter, opens the tab given by
 * ARG_START_POSITION and reports later tab changes to the injected presenter. Emissions from the
 * presenter's collapseBottomSheet call show on the sheet. A back press collapses an expanded sheet
 * and consumes the press.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets

import com.meldetor.classbuzz.view.base.rx.subscribeIn
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.meldetor.classbuzz.utils.BuilderBottomSheetHelper
import com.meldetor.classbuzz.utils.MediaPickerBottomSheet
import com.meldetor.classbuzz.view.BackPressListener
import com.meldetor.classbuzz.view.base.BaseFragment
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.widget.ScrollableBottomSheetLinearLayout

import javax.inject.Inject

abstract class BaseBottomSheetFragment : BaseFragment(), BackPressListener {

    companion object {
        const val ARG_START_POSITION = "start_position_argument"
    }

    @Inject
    lateinit var basePresenter: BaseBottomSheetPresenter

    @Inject
    lateinit var tabAdapter: FragmentPagerAdapter

    /**
     * Stays null until setUpBottomSheet runs. Until then, collapse events do nothing and
     * onBackPressed returns false.
     */
    private var bottomSheet: MediaPickerBottomSheet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeIn(basePresenter.collapseBottomSheet) {
            bottomSheet?.show()
        }
    }

    fun setUpBottomSheet(
        bsView: ScrollableBottomSheetLinearLayout,
        bsRootView: ViewGroup,
        pager: ViewPager,
        tabLayout: TabLayout
    ) {
        // The activity!! cast throws unless the fragment is attached to a BuilderActivity.
        bottomSheet = BuilderBottomSheetHelper.setUp(
            scrollableBottomSheetView = bsView,
            rootView = bsRootView,
            activity = activity!! as BuilderActivity
        )

        pager.adapter = tabAdapter
        pager.currentItem = getStartPosition()
        // This runs after the adapter is assigned, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(pager)
        // The listener is added after currentItem is set, so the initial start tab is not reported
        // to the presenter. Only later selections are reported.
        pager.addOnPageChangeListener(pageChangeListener())
    }

    private fun pageChangeListener() = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            basePresenter.onTabSelected(position)
        }
    }

    private fun getStartPosition(): Int {
        // If there are no arguments or no stored key, the result is 0, which opens the first tab.
        return arguments?.getInt(ARG_START_POSITION) ?: 0
    }

    override fun onBackPressed(): Boolean {
        bottomSheet ?: return false
        // A collapsed or hidden sheet returns false, so the host handles the press as usual.
        if (bottomSheet!!.behaviour.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet!!.behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            return true
        }
        return false
    }
}
