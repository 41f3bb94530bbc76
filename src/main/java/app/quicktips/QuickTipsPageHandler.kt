package app.quicktips

import android.view.View
import app.binding.PagerIndicatorBinding
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity

/**
 * Written from its callers (QuickTipsActivity): on every selected tip page, the "next" button reads "done" on the last
 * tip (where it opens the app) and the "skip" button is hidden there.
 */
class QuickTipsPageHandler(
    private val activity: QuickTipsActivity,
    private val binding: PagerIndicatorBinding
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val isLastPage = position + 1 >= activity.pagerAdapter.count
        binding.titleText.setText(if (isLastPage) R.string.quick_tips_done else R.string.quick_tips_next)
        binding.subtitleText.visibility = if (isLastPage) View.INVISIBLE else View.VISIBLE
    }
}
