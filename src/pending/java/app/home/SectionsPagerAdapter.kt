/*
 * Supplies one MainTabFragment per template section to a ViewPager, with the section names as tab
 * titles. The sections list must be set before use; SectionsUpdateHandler replaces it and calls
 * notifyDataSetChanged.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.maintab.MainTabFragment
import com.meldetor.classbuzz.api.model.TemplateSection

class SectionsPagerAdapter(
        fm: FragmentManager,
        behavior: Int
) : FragmentPagerAdapter(fm, behavior) {

    /**
     * Must be assigned before the pager first calls getCount, or the lateinit access throws.
     */
    lateinit var sections: List<TemplateSection>

    override fun getCount(): Int {
        return sections.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when {
            // A position at or past the end throws; with three sections, position 3 raises
            // IllegalStateException.
            sections.size > position -> sections[position].name
            else -> throw IllegalStateException("Unknown position $position")
        }
    }

    override fun getItem(position: Int): Fragment {
        return when {
            sections.size > position -> {
                val id = sections[position].id
                // Only the first tab, position 0, is told to show history.
                val showHistory = position == 0
                MainTabFragment().apply {
                    arguments = Bundle().apply {
                        putInt("argument_section_id", id)
                        putBoolean("argument_show_history", showHistory)
                    }
                }
            }
            else -> throw IllegalStateException("Unknown position $position")
        }
    }
}
