/*
 * Callable that returns the fixed post id it was built with, so toSingle can emit it.
 */
package postupload.work

import com.meldetor.classbuzz.api.model.userpost.PostIdWithUpdateDate
import java.util.concurrent.Callable

class PostIdCallable(private val postId: PostIdWithUpdateDate) : Callable<PostIdWithUpdateDate> {
  override fun call(): PostIdWithUpdateDate = postId
}
