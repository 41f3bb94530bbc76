/*
 * Supplies the four picker tabs to the pager. Each position constant maps to a freshly built tab
 * fragment and a title string, and the count fixes the page range at 0 to 3.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds

import androidx.fragment.app.Fragment

import com.meldetor.classbuzz.R
import app.mediapicker.CameraRollTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment
import com.meldetor.classbuzz.view.share.MultiScrollFragmentPagerAdapter

import javax.inject.Inject

class BackgroundsTabAdapter @Inject constructor(
    private val fragment: Fragment
) : MultiScrollFragmentPagerAdapter(fragment) {

    companion object {
        /**
         * Must equal the number of positions handled in getItem and getPageTitle, or the pager
         * will request a position that throws.
         */
        const val TABS_COUNT = 4
        const val POSITION_CAMERA = 0
        const val POSITION_IMAGES = 1
        const val POSITION_VIDEOS = 2
        const val POSITION_COLORS = 3
    }

    /**
     * Builds a new fragment on each call; any position outside 0..3 throws IllegalStateException.
     */
    override fun getItem(position: Int): Fragment =
        when (position) {
            POSITION_CAMERA -> CameraRollTabFragment.newInstance()
            POSITION_IMAGES -> ImagesTabFragment.newInstance()
            POSITION_VIDEOS -> VideosTabFragment.newInstance()
            POSITION_COLORS -> ColorsTabFragment.newInstance()
            else -> throw IllegalStateException("Unknown position $position")
        }

    override fun getPageTitle(position: Int): CharSequence {
        // Resolves the title through the host fragment, which must be attached to a context or
        // getString throws.
        return fragment.getString(
            when (position) {
                POSITION_CAMERA -> R.string.builder_background_bottom_camera
                POSITION_IMAGES -> R.string.builder_background_bottom_images
                POSITION_VIDEOS -> R.string.builder_background_bottom_videos
                POSITION_COLORS -> R.string.builder_background_bottom_colors
                else -> throw IllegalStateException("Unknown position $position")
            }
        )
    }

    override fun getCount(): Int = TABS_COUNT
}
