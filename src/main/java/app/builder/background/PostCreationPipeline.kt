package app.builder.background

import app.post.render.PostData
import arrow.core.Either
import errors.AppError
import io.reactivex.Flowable

/**
 * Written from its caller (EditorViewModel): passes the post data of a save click on as a success (the view model
 * renders the successes and shows the failures as post creation errors).
 */
class PostCreationPipeline(
    private val viewModel: EditorViewModel
) : (PostData) -> Flowable<Either<AppError, PostData>> {
    override fun invoke(postData: PostData): Flowable<Either<AppError, PostData>> =
        Flowable.just<Either<AppError, PostData>>(Either.right(postData))
}
