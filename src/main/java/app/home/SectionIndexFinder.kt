package app.home

import com.meldetor.classbuzz.api.model.TemplateSection

// Returns -1 when no section matches (always so when no id is given)
class SectionIndexFinder(private val sectionId: Int?) : (List<TemplateSection>) -> Int {
    override fun invoke(sections: List<TemplateSection>): Int {
        return sections.indexOfFirst {
            // If ids repeat, the first match wins.
            it.id == sectionId
        }
    }
}
