/*
 * Builds the six quick-tip pages once, in a fixed order, and hands them to a pager that resumes
 * only the page on screen.
 */
package com.meldetor.classbuzz.view.settings.quicktips.firstexperience

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.meldetor.classbuzz.view.settings.quicktips.Tip
import com.meldetor.classbuzz.view.settings.quicktips.TipFragment

class TipPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * These are made once per adapter, so getItem always returns the same instances, and positions
     * 0 to 5 follow the listed tip order.
     */
    private val fragments = getFragments()

    private fun getFragments() = listOf(
        Tip.TEMPLATES, Tip.BACKGROUNDS, Tip.STICKERS,
        Tip.TEXT, Tip.SHARE, Tip.EXTRA
    ).map {
        TipFragment.newInstance(it)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
