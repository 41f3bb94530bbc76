/*
 * Wraps the availableRatios property as a function object so it can be passed straight to an Rx
 * map.
 */
package app.template

import app.post.media.PostRatio
import com.meldetor.classbuzz.api.model.TemplateDetails
import com.meldetor.classbuzz.api.model.availableRatios

object AvailableRatiosFunction : (TemplateDetails) -> List<PostRatio> {

  override fun invoke(template: TemplateDetails): List<PostRatio> = template.availableRatios
}
