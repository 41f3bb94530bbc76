/*
 * Hosts the stickers bottom sheet: a ViewPager of tabs under a TabLayout, whose views are found
 * after inflation and passed to the base class's setUpBottomSheet. It also takes activity results
 * for request code 3. There it reads back an edited text sticker and hands it to the presenter,
 * which republishes it as a selection. The nested Dagger module binds the concrete presenter and
 * tab adapter to the general BaseBottomSheetPresenter and FragmentPagerAdapter types.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers

import android.app.Activity
import android.content.Intent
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
import com.meldetor.classbuzz.view.ActivityResultListener
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetPresenter
import com.meldetor.classbuzz.widget.ScrollableBottomSheetLinearLayout

import dagger.Provides

import javax.inject.Inject

class StickersPickerBottomSheetFragment : BaseBottomSheetFragment(), ActivityResultListener {

    override fun timeSpentScreenName() = LogTimeScreen.STICKERS_AND_TEXT

    companion object {

        /**
         * The position is stored in the arguments bundle, which the framework keeps when the
         * fragment is recreated.
         */
        fun newInstance(position: Int): Fragment {
            return StickersPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt("start_position_argument", position)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: StickersPickerBottomSheetPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_builder_stickers_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! fails at once with an exception if the inflated layout lacks any of these ids.
        val bottomSheet = view.findViewById<ScrollableBottomSheetLinearLayout>(R.id.stickers_bottom_sheet)!!
        val bottomSheetRoot = view.findViewById<CoordinatorLayout>(R.id.stickers_bottom_sheet_root)!!
        val pager = view.findViewById<ViewPager>(R.id.stickers_bottom_pager)!!
        val topBar = view.findViewById<TabLayout>(R.id.stickers_bottom_tab_layout)!!
        setUpBottomSheet(bottomSheet, bottomSheetRoot, pager, topBar)
    }

    /**
     * Returns true for request code 3 whatever the result code, so even a cancelled edit counts as
     * handled; false leaves the result to other listeners.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        // 3 is the request code of the sticker edit screen
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                // The extra holds a serialized SelectedSticker.Text; handing it to the presenter
                // emits it as a text selection, which also collapses the sheet.
                val editedSticker = data?.getSerializableExtra("selected_sticker_extra") as SelectedSticker.Text
                presenter.handleEditStickerResult(editedSticker)
            }
            true
        } else {
            false
        }

    @dagger.Module
    class Module {

        /**
         * Lets code that asks for the base presenter type receive this stickers presenter.
         */
        @Provides
        fun presenter(stickersPickerPresenter: StickersPickerBottomSheetPresenter): BaseBottomSheetPresenter = stickersPickerPresenter

        @Provides
        fun tabAdapter(stickersTabAdapter: StickersTabAdapter): FragmentPagerAdapter = stickersTabAdapter
    }
}
