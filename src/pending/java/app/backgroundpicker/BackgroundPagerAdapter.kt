/*
 * Pager adapter for the background picker with four tabs: camera roll, patterns, solids and
 * themes. Titles and page fragments use the same position numbering, so the two when blocks must
 * stay in step with getCount.
 */
package app.backgroundpicker

import androidx.fragment.app.Fragment
import app.posthistory.NestedScrollPagerAdapter
import app.mediapicker.CameraRollTabFragment
import app.mediapicker.ColorPageFragment
import app.mediapicker.PatternPageFragment
import app.mediapicker.ThemePageFragment
import com.meldetor.classbuzz.R

class BackgroundPagerAdapter(val fragment: BackgroundPickerFragment) :
        NestedScrollPagerAdapter(fragment) {

    /**
     * Valid positions are 0 to 3; adding a page means adding a branch to both when blocks.
     */
    override fun getCount() = 4

    /**
     * The chosen string resource id goes through fragment.K to produce the tab title.
     */
    override fun getPageTitle(position: Int): CharSequence = fragment.K(when (position) {
        0 -> R.string.camera_roll
        1 -> R.string.patterns
        2 -> R.string.solids
        3 -> R.string.themes
        else -> {
            // Any position outside 0 to 3 throws here.
            throw IllegalStateException("Unknown position $position")
        }
    })

    /**
     * Returns a new page fragment on every call.
     */
    override fun getItem(pos: Int): Fragment = when(pos) {
        0 -> CameraRollTabFragment()
        1 -> PatternPageFragment()
        2 -> ColorPageFragment()
        3 -> ThemePageFragment()
        else -> {
            throw IllegalStateException("Unknown position $pos")
        }
    }

}
