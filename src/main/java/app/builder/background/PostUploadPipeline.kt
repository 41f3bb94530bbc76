package app.builder.background

import app.ixradex.doOnSuccessRight
import app.ixradex.flatMapRight
import app.ixradex.mapRight
import app.post.mapping.toUserPostDetails
import app.post.media.PostFile
import app.rx2.recoverSingle
import arrow.core.None
import arrow.core.Some
import com.meldetor.classbuzz.api.model.MediaOrigin
import com.meldetor.classbuzz.api.model.userpost.CreateUserPostRequest
import com.meldetor.classbuzz.api.model.userpost.PostIdWithUpdateDate
import com.meldetor.classbuzz.api.model.userpost.UserPostId
import com.meldetor.classbuzz.postcreator.upload.PostDataUploadScheduler
import com.meldetor.classbuzz.postcreator.upload.PostUpdateUploadCallback
import com.meldetor.classbuzz.postcreator.upload.UploadRequest
import com.meldetor.classbuzz.postcreator.upload.UserPostIdUploadCallback
import either.Either
import errors.AppError
import io.reactivex.Single
import postupload.work.PostIdUpdateHandler
import postupload.work.UserPostIdToPostIdMapper
import result.BackgroundValue
import result.EmptyResult
import result.Result

/**
 * Written from its caller (EditorViewModel): saves a made post as a user post. The [UploadRequest]'s PostData becomes
 * the post's UserPostDetails; an edited post is updated (its pending upload work replaced), a new one is created; the
 * asset upload worker is scheduled for it, the post history reloaded and the local history entry written. Ends with
 * the post file (arrow Right) or the AppError (Left).
 */
internal class PostUploadPipeline(
    private val scheduler: PostDataUploadScheduler,
    private val viewModel: EditorViewModel
) : (UploadRequest) -> Single<arrow.core.Either<AppError, PostFile>> {

    override fun invoke(request: UploadRequest): Single<arrow.core.Either<AppError, PostFile>> {
        val postData = request.postData
        val postFile = request.postFile
        val userPostDetails = scheduler.userPostDetailsMapper.toUserPostDetails(postData)
        val existingPostId = request.existingPostId
        val savedPost: Single<Either<AppError, PostIdWithUpdateDate>> = when (existingPostId) {
            is Some -> scheduler.userPostsDao
                .updateUserPost(existingPostId.t, userPostDetails, null, null, null)
                .doOnSuccessRight(
                    PostUpdateUploadCallback(scheduler, UserPostId(existingPostId.t), postData, userPostDetails, postFile)
                )
            is None -> scheduler.userPostsDao.userPostsService
                .createUserPost(
                    CreateUserPostRequest(
                        data = userPostDetails,
                        source = MediaOrigin.ANDROID.slug,
                        duration = postFile.getVideoDuration(viewModel.mediaStoreManager)
                    )
                )
                .recoverSingle()
                .doOnSuccessRight(UserPostIdUploadCallback(scheduler, postData, userPostDetails, postFile))
                .mapRight(UserPostIdToPostIdMapper)
        }
        // An edited post replaces its history entry, a new one is added.
        val replacedPost: Result<String> = existingPostId.fold({ EmptyResult }, { BackgroundValue(it) })
        return savedPost
            .flatMapRight { postId -> PostIdUpdateHandler(scheduler)(postId).recoverSingle() }
            .mapRight(PostHistoryWriter(viewModel, postFile, replacedPost))
            .map { either ->
                when (either) {
                    is Either.TemplateResultSuccess -> arrow.core.Either.right(either.value)
                    is Either.TemplateResultError -> arrow.core.Either.left(either.error)
                }
            }
    }
}
