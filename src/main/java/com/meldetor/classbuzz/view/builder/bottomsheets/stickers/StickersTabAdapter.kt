/*
 * Supplies the sticker picker's two pages and their localized titles to
 * MultiScrollFragmentPagerAdapter: image stickers at position 0 and text stickers at position 1.
 * Both getItem and getPageTitle map positions through the same companion constants and throw on
 * any other index, so TABS_COUNT must stay equal to the number of handled cases.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers

import androidx.fragment.app.Fragment

import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment
import com.meldetor.classbuzz.view.share.MultiScrollFragmentPagerAdapter

import javax.inject.Inject

class StickersTabAdapter @Inject constructor(private val fragment: Fragment) :
    MultiScrollFragmentPagerAdapter(fragment) {

    /**
     * Creates a new fragment on each call, so position 1 yields a fresh TextStickersTabFragment
     * every time.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        POSITION_STICKERS -> ImageStickersTabFragment.newInstance()
        POSITION_TEXT -> TextStickersTabFragment.newInstance()
        else -> throw IllegalStateException("Unknown position $position")
    }

    override fun getPageTitle(position: Int): CharSequence =
        fragment.getString(
            when (position) {
                POSITION_STICKERS -> R.string.builder_stickers_bottom_stickers
                POSITION_TEXT -> R.string.builder_stickers_bottom_text
                else -> throw IllegalStateException("Unknown position $position")
            }
        )

    override fun getCount(): Int = TABS_COUNT

    /**
     * StickersPickerBridgePresenter uses POSITION_STICKERS as the first tab its stream emits.
     */
    companion object {
        const val POSITION_STICKERS = 0
        const val POSITION_TEXT = 1
        const val TABS_COUNT = 2
    }
}
