package app.auth

import com.meldetor.classbuzz.api.model.TemplateSection
import io.reactivex.Flowable

/** The template section of a main tab, picked from all sections by its id (written from its caller, app.maintab.MainTabPresenter). */
class SectionFlatMapper(private val sectionId: Int) : (List<TemplateSection>) -> Flowable<TemplateSection> {
    override fun invoke(sections: List<TemplateSection>): Flowable<TemplateSection> =
        Flowable.fromIterable(sections.filter { it.id == sectionId })
}
