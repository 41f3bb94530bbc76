/*
 * Hosts the background picker bottom sheet. It inflates the sheet layout, then hands the sheet
 * container, coordinator root, pager and tab strip to the base class setup. The nested Dagger
 * module exposes the concrete presenter and tab adapter under their base types, so anything in
 * this graph asking for BaseBottomSheetPresenter or FragmentPagerAdapter receives them.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.utils.LogTimeScreen
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetPresenter
import com.meldetor.classbuzz.widget.ScrollableBottomSheetLinearLayout

import dagger.Provides

import javax.inject.Inject

class BackgroundPickerBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var presenter: MediaPickerBottomSheetPresenter

    override fun timeSpentScreenName(): LogTimeScreen = LogTimeScreen.BACKGROUND

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_builder_background_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, once the view exists; each !! throws a
        // NullPointerException if the inflated layout lacks that id.
        setUpBottomSheet(
            requireView().findViewById<ScrollableBottomSheetLinearLayout>(R.id.background_bottom_sheet)!!,
            requireView().findViewById<CoordinatorLayout>(R.id.background_bottom_sheet_root)!!,
            requireView().findViewById<ViewPager>(R.id.background_bottom_pager)!!,
            requireView().findViewById<TabLayout>(R.id.background_bottom_tab_layout)!!
        )
    }

    @dagger.Module
    class Module {
        @Provides
        fun presenter(mediaPickerPresenter: MediaPickerBottomSheetPresenter): BaseBottomSheetPresenter {
            return mediaPickerPresenter
        }

        @Provides
        fun tabAdapter(backgroundsTabAdapter: BackgroundsTabAdapter): FragmentPagerAdapter {
            return backgroundsTabAdapter
        }
    }

    companion object {
        fun newInstance(position: Int): Fragment {
            val fragment = BackgroundPickerBottomSheetFragment()
            val bundle = Bundle()
            // The position is kept in the arguments Bundle, so it survives when the system
            // re-creates the fragment; for example, newInstance(2) stores 2 under this key.
            bundle.putInt("start_position_argument", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
