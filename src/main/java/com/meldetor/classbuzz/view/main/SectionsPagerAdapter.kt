/*
 * Supplies one SectionTabFragment per template section, titled with the section's name and hosted
 * by the activity's fragment manager. setSections swaps the list and notifies the pager, which
 * then calls getCount, getItem and getPageTitle against the new list.
 */
package com.meldetor.classbuzz.view.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.meldetor.classbuzz.api.model.TemplateSection
import com.meldetor.classbuzz.view.main.section.SectionTabFragment
import javax.inject.Inject

/**
 * Pager adapter for tab sections
 */
class SectionsPagerAdapter @Inject constructor(activity: MainActivity) : FragmentPagerAdapter(activity.supportFragmentManager) {

    private var sections: List<TemplateSection> = listOf()

    fun setSections(list: List<TemplateSection>) {
        sections = list
        notifyDataSetChanged()
    }

    override
    fun getItem(position: Int): Fragment {
        if (sections.size <= position) {
            throw IllegalStateException("Unknown position $position")
        }
        // The fragment receives only the section id, not the whole section.
        return SectionTabFragment.newInstance(sections[position].id)
    }

    override fun getCount(): Int {
        return sections.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (sections.size <= position) {
            throw IllegalStateException("Unknown position $position")
        }
        return sections[position].name
    }
}
