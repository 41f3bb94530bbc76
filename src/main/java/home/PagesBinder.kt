package home

import app.binding.CoordinatorPagerBinding as MainBinding
import com.meldetor.classbuzz.api.model.TemplateSection
import com.meldetor.classbuzz.view.main.MainActivity

/** Written from its caller (MainActivity): shows the loaded sections as tabs and selects the remembered tab. */
class PagesBinder(
    private val binding: MainBinding,
    private val activity: MainActivity
) : (Pair<List<TemplateSection>, Int>) -> Unit {

    override fun invoke(sectionsWithPosition: Pair<List<TemplateSection>, Int>) {
        activity.sectionsPagerAdapter.setSections(sectionsWithPosition.first)
        binding.viewPager.currentItem = sectionsWithPosition.second
    }
}
