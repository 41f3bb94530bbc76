/*
 * Handles a created post by firing postCreatedTrigger and then refreshing the paginated post
 * history. It emits the same post id once the refresh completes.
 */
package postupload.work

import com.meldetor.classbuzz.api.model.userpost.PostIdWithUpdateDate
import com.meldetor.classbuzz.postcreator.upload.PostDataUploadScheduler
import io.reactivex.Single

internal class PostIdUpdateHandler(
  private val manager: PostDataUploadScheduler
) : (PostIdWithUpdateDate) -> Single<PostIdWithUpdateDate> {
  override fun invoke(postId: PostIdWithUpdateDate): Single<PostIdWithUpdateDate> {
    // The trigger fires synchronously when invoke runs, before the refresh is subscribed.
    manager.userPostsDao.postCreatedTrigger.onNext(Unit)
    // Reload the post history, then pass the id on.
    return manager.paginatedPostHistoryUseCase.refresh()
      .toSingle(PostIdCallable(postId))
  }
}
