/*
 * Supplies the two pages of the sticker sheet pager. Index 0 is the stickers tab and index 1 is
 * the text tab, and titles and fragments use this same order.
 */
package app.stickers

import androidx.fragment.app.Fragment
import app.posthistory.NestedScrollPagerAdapter
import app.stickers.tabs.StickersTabFragment
import app.stickers.tabs.TextTabFragment
import com.meldetor.classbuzz.R

class StickersPagerAdapter(
    private val fragment: StickersBottomSheetFragment
) : NestedScrollPagerAdapter(fragment) {
    /**
     * Any position outside 0 and 1 throws in both when blocks, so this count must stay in step
     * with them.
     */
    override fun getCount() = 2

    override fun getPageTitle(position: Int): CharSequence {
        val titleId = when (position) {
            0 -> R.string.stkrs_tab_name
            1 -> R.string.txt_tab_name
            else -> throw IllegalStateException("Unknown position $position")
        }
        return fragment.K(titleId)
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> StickersTabFragment()
        1 -> TextTabFragment()
        else -> throw IllegalStateException("Unknown position $position")
    }
}
