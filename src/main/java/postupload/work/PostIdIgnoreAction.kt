/*
 * Discards a post id, reducing a right value to Unit.
 */
package postupload.work

import com.meldetor.classbuzz.api.model.userpost.PostIdWithUpdateDate

object PostIdIgnoreAction : (PostIdWithUpdateDate) -> Unit {
  override fun invoke(postId: PostIdWithUpdateDate) = Unit
}
