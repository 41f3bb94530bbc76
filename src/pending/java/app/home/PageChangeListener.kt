/*
 * Links ViewPager paging to the home screen.
 */
package app.home

import androidx.viewpager.widget.ViewPager
import app.binding.ActivityMainBinding
import com.meldetor.classbuzz.view.main.MainActivity

class PageChangeListener(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageScrollStateChanged(state: Int) {
        // Pull-to-refresh is enabled only while the pager is idle, so it is off during a drag or
        // while a page settles.
        binding.refreshLayout.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
    }

    override fun onPageSelected(position: Int) {
        // The selected page index goes to the presenter as the new section selection.
        activity.presenter.sectionSelections.onNext(position)
    }
}
