/*
 * Turns the three upload results into the worker's final result. If any result is an error, it
 * returns the uploader's own work result at once. Otherwise it builds updated post details and an
 * asset list from the uploaded URLs and sends them through userPostsDao.updateUserPost. The API
 * outcome and the three upload results then go to UploadResultCheck.
 */
package postupload.work

import androidx.work.ListenableWorker
import errors.AppError
import app.ixradex.mapRight as mapRightSingle
import com.meldetor.classbuzz.api.model.userpost.UserAsset
import com.meldetor.classbuzz.postcreator.upload.PostAssetsUploader
import either.Either
import either.rightValue
import io.reactivex.Single

@Suppress("MaxLineLength")
internal class UploadCompletionMapper(
  private val uploader: PostAssetsUploader
) : (Triple<
    Either<AppError, String?>,
    Either<AppError, String?>,
    Either<AppError, String?>
    >) -> Single<ListenableWorker.Result> {
  override fun invoke(triple: Triple<
      Either<AppError, String?>,
      Either<AppError, String?>,
      Either<AppError, String?>
      >): Single<ListenableWorker.Result> {
    val (baseDataResult, backgroundsResult, finalPostResult) = triple
    val anyUploadFailed = listOf(
      baseDataResult,
      backgroundsResult,
      finalPostResult
    ).any { it is Either.TemplateResultError }
    return if (anyUploadFailed) {
      Single.just(uploader.toWorkResult())
    } else {
      // backgroundsResult supplies both backgroundUrl and the thumbnail asset, while
      // baseDataResult supplies the URL named thumbnail.
      val compressedBackground: String? = backgroundsResult.rightValue
      val finalVideo: String? = finalPostResult.rightValue
      val thumbnail: String? = baseDataResult.rightValue
      val params = uploader.parameters
      val postId = params.postId

      // A null thumbnail leaves userPostDetails null. Otherwise every image and video background
      // entry has its url replaced by that URL.
      val userPostDetails = thumbnail?.let {
        params.userPostDetails.run {
          copy(
            imageBackground = imageBackground?.mapValues { (_, value) ->
              value.copy(url = it)
            },
            videoBackground = videoBackground?.mapValues { (_, value) ->
              value.copy(url = it)
            }
          )
        }
      }
      // When the base upload yields a URL, backgroundData must be non-null, or the !! throws.
      val backgroundToUpdate = thumbnail
        ?.let { thumbnailUrl ->
          UserAsset(params.backgroundData!!.remoteFileId, thumbnailUrl)
        }
      val finalVideoAsset = finalVideo?.let { video ->
        UserAsset(params.finalPostAssetUUID, video)
      }
      val thumbnailAsset = compressedBackground?.let { thumbUrl ->
        UserAsset(params.thumbnailAssetUUID, thumbUrl)
      }
      // Null assets are dropped. For example, if only finalVideo is present the list has one item,
      // and an empty list is sent as null.
      val assets = listOf(
        backgroundToUpdate,
        thumbnailAsset,
        finalVideoAsset
      ).filterNotNull()

      // PostIdIgnoreAction reduces a successful response to Unit, so UploadResultCheck can treat
      // it as the fourth result.
      uploader.userPostsDao.updateUserPost(
        postId = postId,
        userPostDetails = userPostDetails,
        backgroundUrl = compressedBackground,
        finalVideoUrl = finalVideo,
        assets = assets.ifEmpty { null }
      ).mapRightSingle(PostIdIgnoreAction)
        .map(UploadResultCheck(
          baseDataResult,
          backgroundsResult,
          finalPostResult,
          uploader
        ))
    }
  }
}
