/*
 * Looks up a template section by the id fixed at construction, yielding Right with the section or
 * Left with SectionNotFound.
 */
package app.auth

import either.Either
import com.meldetor.classbuzz.api.model.TemplateSection

class SectionLookup(sectionId: Int) : (List<TemplateSection>) -> Either<SectionNotFound, TemplateSection> {
    private val sectionId : Int

    init {
        this.sectionId = sectionId
    }

    override fun invoke(sections: List<TemplateSection>): Either<SectionNotFound, TemplateSection> {
        // With duplicate ids the first match wins; an empty list gives Left.
        val main = sections.find{ it.id == this@SectionLookup.sectionId }
        return if (main == null)
            Either.Left(
                SectionNotFound
            )
        else
            Either.Right(
                main
            )
    }
}
