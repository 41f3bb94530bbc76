package home

import androidx.viewpager.widget.ViewPager
import app.binding.CoordinatorPagerBinding as MainBinding
import com.meldetor.classbuzz.view.main.MainActivity

/** Written from its caller (MainActivity): pull to refresh only while the pager is idle; remembers the selected tab. */
class MainPageChangeListener(
    private val binding: MainBinding,
    private val activity: MainActivity
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageScrollStateChanged(state: Int) {
        binding.refreshLayout.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
    }

    override fun onPageSelected(position: Int) {
        activity.presenter.setTabPosition(position)
    }
}
