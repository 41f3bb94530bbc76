/*
 * Picks the first ratio; on an empty list, first() throws.
 */
package app.template

import app.post.media.PostRatio

object FirstCategorySelector : (List<PostRatio>) -> PostRatio {

  override fun invoke(it: List<PostRatio>) = it.first()
}
