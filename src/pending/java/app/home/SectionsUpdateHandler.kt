/*
 * Applies a new section list and selected tab index to the pager.
 */
package app.home

import app.binding.ActivityMainBinding
import com.meldetor.classbuzz.api.model.TemplateSection
import com.meldetor.classbuzz.view.main.MainActivity

class SectionsUpdateHandler(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : (Pair<List<TemplateSection>, Int>) -> Unit {
    override fun invoke(it: Pair<List<TemplateSection>, Int>) {
        val sections = it.first
        val selectedTab = it.second
        activity.sectionsPagerAdapter.apply {
            this.sections = sections
            // The adapter is updated and notified before the tab is set, because ViewPager clamps
            // currentItem to its known count; with an old count of 3, tab 4 would land on 2.
            notifyDataSetChanged()
        }
        binding.viewPager.currentItem = selectedTab
    }
}
