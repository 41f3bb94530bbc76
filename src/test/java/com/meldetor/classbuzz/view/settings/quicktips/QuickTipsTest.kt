package com.meldetor.classbuzz.view.settings.quicktips

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.apiServer
import com.meldetor.classbuzz.followScreens
import com.meldetor.classbuzz.preferences.AppPreferences
import com.meldetor.classbuzz.signIn
import com.meldetor.classbuzz.startProgram
import com.meldetor.classbuzz.view.main.MainActivity
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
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
        assertTrue(user.id in AppPreferences(tips).usersDisplayedTips)
        val pager = tips.findViewById<ViewPager>(R.id.view_pager)!!
        for (page in 1 until tips.pagerAdapter.count) {
            tips.findViewById<View>(R.id.title_text)!!.performClick()
            assertEquals(page, pager.currentItem)
        }
        tips.findViewById<View>(R.id.title_text)!!.performClick()
        assertEquals(listOf(MainActivity::class.java), followScreens(null).map { it.javaClass })
    }
}
