/*
 * Always returns null; it serves as the getOrElse fallback for failed details.
 */
package app.template

import com.meldetor.classbuzz.api.model.TemplateDetails

object NullDetailsSupplier : () -> TemplateDetails? {

  override fun invoke(): TemplateDetails? = null
}
