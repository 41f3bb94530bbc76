/*
 * Decides the worker result from the three upload results plus the API update result. Any error
 * gives the uploader's own work result. Full success clears the post's stored preference keys and
 * parameter files before reporting success.
 */
package postupload.work

import androidx.work.ListenableWorker
import errors.AppError
import com.meldetor.classbuzz.postcreator.upload.PostAssetsUploader
import either.Either

internal class UploadResultCheck(
  private val firstResult: Either<AppError, String?>,
  private val secondResult: Either<AppError, String?>,
  private val thirdResult: Either<AppError, String?>,
  private val uploader: PostAssetsUploader
) : (Either<AppError, Unit>) -> ListenableWorker.Result {
  @Suppress("NestedBlockDepth")
  override fun invoke(apiUploadResult: Either<AppError, Unit>): ListenableWorker.Result {
    val results = listOf(
      firstResult,
      secondResult,
      thirdResult,
      apiUploadResult
    )
    val anyUploadFailed = results.any { it is Either.TemplateResultError }
    return if (anyUploadFailed) {
      // At least one step failed.
      uploader.toWorkResult()
    } else {
      // Clearing runs only on success, so when any step fails the post's saved parameters and
      // asset keys stay in place.
      uploader.parameters.postId
        .let(uploader.postDataUploadWorkerCleaner::clearPostData)
      ListenableWorker.Result.success()
    }
  }
}
