package com.meldetor.classbuzz.postcreator.upload

import android.net.Uri
import androidx.work.ListenableWorker
import app.auth.UserDao
import app.auth.UserPostManager
import either.Either
import errors.AppError
import app.image2.LoaderContext
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import java.util.concurrent.CancellationException
import postupload.work.PostAssetsCleaner
import postupload.work.VideoTrimmer
import com.meldetor.classbuzz.preferences.PostAssetsPreferences
import app.storage2.StorageRepository
import app.storage2.UploadSingleFactory
import app.view.logInfo
import app.rx2.recoverSingle

/**
 * Holds the parameters and dependencies for one run attempt of the upload worker.
 */
internal class PostAssetsUploader(
    val parameters: PostDataUploadWorker.Parameters,
    val runAttemptCount: Int,
    val userDao: UserDao,
    val firebaseStorageManager: StorageRepository,
    val userPostsDao: UserPostManager,
    val networkScheduler: Scheduler,
    val postAssetsPreferences: PostAssetsPreferences,
    val postImageAssetsCreator: LoaderContext,
    val videoTrimmer: VideoTrimmer,
    val postDataUploadWorkerCleaner: PostAssetsCleaner
) {

    companion object {
        internal const val TAG = "PostAssetsUploader"

        // Number of run attempts after which the worker stops retrying
        private const val MAX_RUN_ATTEMPTS = 5
    }


    fun interface PostAssetsUploaderFactory {
        operator fun invoke(
            parameters: PostDataUploadWorker.Parameters,
            runAttemptCount: Int,
        ): PostAssetsUploader
    }

    /**
     * Converts to [ListenableWorker.Result]: retries while attempts remain, otherwise
     * clears the post data and fails.
     *
     * @return A new [ListenableWorker.Result]
     */
    internal fun toWorkResult(): ListenableWorker.Result {
        // With MAX_RUN_ATTEMPTS 5: runAttemptCount 4 retries; at 5 the post data is cleared and
        // the worker fails. Both checks use the same threshold, so clearing happens exactly when
        // failing.
        if (runAttemptCount >= MAX_RUN_ATTEMPTS) {
            logInfo(TAG, "Worker failed after all attempts. Params: $parameters")
            postDataUploadWorkerCleaner.clearPostData(parameters.postId)
        }
        return if (runAttemptCount < MAX_RUN_ATTEMPTS) {
            ListenableWorker.Result.retry()
        } else {
            ListenableWorker.Result.failure()
        }
    }

    /**
     * Uploads all locally used assets once the current user is confirmed as the post's owner.
     *
     * @return A [Single] with a [ListenableWorker.Result].
     */
    operator fun invoke(): Single<ListenableWorker.Result> {
        return userDao.userApi.user().recoverSingle()
            .flatMap(UserMatchCheck(this, BuildUploadPipeline(this)))
    }

    /**
     * Uploads a file to Firebase Storage.
     *
     * @param sourceUri The URI of the file to upload.
     * @param assetKey The asset key to use for the file.
     * @return A [Single] that emits an [Either] containing either the uploaded file's [Uri] or an [AppError].
     */
    internal fun uploadToStorage(sourceUri: Uri, assetKey: String): Single<Either<AppError, Uri>> {
        // For userId "u1" and assetKey "k" the object lands at "u1/assets/k"; the upload runs only
        // through runWhenSignedIn.
        val destinationPath = "${parameters.userId}/assets/${assetKey}"
        return firebaseStorageManager.runWhenSignedIn(
            UploadSingleFactory(
                firebaseStorageManager,
                sourceUri,
                destinationPath,
                assetKey
            )
        ).subscribeOn(networkScheduler)
    }

    /**
     * delete runs once the upload ends or is disposed; pass NoOpAction for files that must stay.
     */
    data class DeletableUri(
        val uri: Uri,
        val delete: () -> Unit
    )

    // Failures are ignored, only cancellation is rethrown
    internal fun deleteFile(file: File) {
        try {
            // The Either is discarded, and a false result from delete() is ignored as well.
            Either.TemplateResultSuccess(file.delete())
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Either.TemplateResultError(e)
        }
    }

    internal fun <T> Single<T>.withCleanup(deleteFileAction: () -> Unit): Single<T> {
        // Both hooks are needed: doAfterTerminate covers success and error, doOnDispose covers
        // cancellation when zip disposes a sibling upload.
        return this.doOnDispose(deleteFileAction).doAfterTerminate(deleteFileAction)
    }

}
