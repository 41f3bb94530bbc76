/*
 * Logs a post-update API error under the PostUpdateApiError tag and includes the post's media type
 * in the message.
 */
package postupload.work

import errors.AppError
import app.post.media.PostFile
import app.view.logError

class PostUpdateErrorLogger(private val post: PostFile) : (AppError) -> Unit {
  override fun invoke(it: AppError) {
    logError(
        tag = "PostUpdateApiError",
        message = "Error when sending api request. Post media type: ${post.mediaType}",
        appError = it
    )
  }
}
