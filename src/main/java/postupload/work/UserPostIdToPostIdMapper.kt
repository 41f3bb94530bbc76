/*
 * Wraps the id of a UserPostId in a PostIdWithUpdateDate, passing null as the second argument.
 */
package postupload.work

import com.meldetor.classbuzz.api.model.userpost.PostIdWithUpdateDate
import com.meldetor.classbuzz.api.model.userpost.UserPostId

object UserPostIdToPostIdMapper : (UserPostId) -> PostIdWithUpdateDate {
  override fun invoke(userPostId: UserPostId) =
      PostIdWithUpdateDate(userPostId.id, null)
}
