/*
 * Shows a paged walkthrough of quick tips with a page indicator, marks the current user as having
 * seen it, and leaves for the main screen when the walkthrough ends. onCreate connects the adapter
 * to the pager and sends page selections to a page handler. A title tap moves forward one page, or
 * opens the main screen on the last page; a subtitle tap skips straight there.
 */
package com.meldetor.classbuzz.view.settings.quicktips.firstexperience

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.binding.PagerIndicatorBinding
import app.quicktips.QuickTipsPageHandler
import com.jakewharton.rxbinding3.view.clicks
import app.rx.pageSelections
import app.view.rx.RxBaseActivity
import com.meldetor.classbuzz.preferences.AppPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.view.main.MainActivity
import javax.inject.Inject
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.TipPagerAdapter as QuickTipsPagerAdapter

class QuickTipsActivity : RxBaseActivity() {

    lateinit var pagerAdapter: QuickTipsPagerAdapter
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var appPreferences: AppPreferences
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PagerIndicatorBinding.inflate(layoutInflater) }

    fun openMainActivity() {
        // The extra tells MainActivity that it was opened from the quick tips.
        startActivity(Intent(this, MainActivity::class.java).putExtra("is_from_quick_tips", true))
        // Closes this activity and those beneath it in the task, so pressing back from the main
        // screen does not return to the tips.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Remember that the current user has already seen the quick tips
        appPreferences.usersDisplayedTips += userPreferences.userId!!
        with(binding) {
            pagerAdapter = QuickTipsPagerAdapter(supportFragmentManager)
            viewPager.adapter = pagerAdapter
            // Keeps one page on each side of the current one alive.
            viewPager.offscreenPageLimit = 1
            pageIndicator.setViewPager(viewPager)
            QuickTipsPageHandler(this@QuickTipsActivity, this).let {
                viewPager.pageSelections() bindTo it
            }
            titleText.clicks() bindTo {
                // For example, with 3 pages on index 1, 3 > 2 moves to page 2; on index 2, 3 > 3
                // fails and the main screen opens.
                if (pagerAdapter.count > viewPager.currentItem + 1)
                    viewPager.currentItem += 1
                else
                    openMainActivity()
            }
            subtitleText.clicks() bindTo {
                openMainActivity()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up button finishes only this activity, unlike openMainActivity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
