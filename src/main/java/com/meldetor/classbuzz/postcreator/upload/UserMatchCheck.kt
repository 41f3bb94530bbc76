/*
 * Runs the upload pipeline only when the fetched user's id equals the post's userId; otherwise the
 * result comes from toWorkResult, which retries or finally fails.
 */
package com.meldetor.classbuzz.postcreator.upload

import androidx.work.ListenableWorker
import qualarel.com.zumbacommons.api.model.UserResponse
import either.Either
import either.rightValue
import errors.AppError
import io.reactivex.Single

internal class UserMatchCheck(
    private val uploader: PostAssetsUploader,
    private val uploadPipeline: () -> Single<ListenableWorker.Result>
) : (Either<AppError, UserResponse>) -> Single<ListenableWorker.Result> {

    override fun invoke(userDataEither: Either<AppError, UserResponse>): Single<ListenableWorker.Result> {
        val userData = userDataEither.rightValue
        // A null rightValue takes the same retry-or-fail path as a different user, unless userId
        // is itself null.
        if (userData?.id != uploader.parameters.userId) {
            // The current user is not the owner of the post, nothing is uploaded
            return Single.just(uploader.toWorkResult())
        }

        return uploadPipeline()
    }
}
