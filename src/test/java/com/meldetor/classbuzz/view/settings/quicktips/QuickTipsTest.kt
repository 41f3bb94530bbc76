/*
 * Tests the quick tips: the first-run pager shown to a user who has not seen them, and the tip
 * list reached from settings. The pager test pages through with the title button and expects that
 * button on the last page to open home. The list test opens one tip, then recreates its screen to
 * check that the tip is not added twice.
 */
package com.meldetor.classbuzz.view.settings.quicktips

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.preferences.AppPreferences
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import com.meldetor.classbuzz.view.main.MainActivity
import com.meldetor.classbuzz.view.settings.openSettings
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.AndroidHostRunner

@RunWith(AndroidHostRunner::class)
class QuickTipsTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { apiServer }
    }

    @Test
    fun tipsAreMarkedShownAndTheLastNextOpensHome() {
        val user = signIn(sawTips = false)
        val tips = startProgram().last() as QuickTipsActivity
        // The user is recorded as having seen the tips as soon as the screen opens, before any
        // paging.
        assertTrue(user.id in AppPreferences(tips).usersDisplayedTips)
        val pager = tips.findViewById<ViewPager>(R.id.view_pager)!!
        // Each click moves one page: with 4 pages, the clicks reach pages 1, 2 and 3.
        for (page in 1 until tips.pagerAdapter.count) {
            tips.findViewById<View>(R.id.title_text)!!.performClick()
            assertEquals(page, pager.currentItem)
        }
        // On the last page the same button leaves for home.
        tips.findViewById<View>(R.id.title_text)!!.performClick()
        assertEquals(listOf(MainActivity::class.java), followScreens(null).map { it.javaClass })
    }

    @Test
    fun settingsTipListOpensTheTappedTip() {
        openSettings().findViewById<View>(R.id.settings_quick_tips)!!.performClick()
        val list = followScreens(null).single() as TipListActivity
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Only tips flagged shouldShowInAccount are listed.
        assertEquals(Tip.values().count { it.shouldShowInAccount }, rows.adapter!!.itemCount)

        // The second row must be the backgrounds tip.
        rows.getChildAt(1).performClick()
        val tip = followScreens(null, 500).single() as SingleTipActivity
        val shown = tip.supportFragmentManager.findFragmentByTag(TipFragment::class.java.simpleName)!!.requireView()
        assertEquals(tip.getString(Tip.BACKGROUNDS.titleResId), shown.findViewById<TextView>(R.id.title_view)!!.text)

        // turned, the screen shows its one tip again
        val turned = Robolectric.buildActivity(SingleTipActivity::class.java, tip.intent).setup().recreate().get()
        assertEquals(1, turned.supportFragmentManager.fragments.count { it is TipFragment })
    }
}
