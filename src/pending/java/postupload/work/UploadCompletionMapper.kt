package postupload.work

import androidx.work.ListenableWorker
import errors.AppError
import app.rx2.mapRightSingle
import com.meldetor.classbuzz.api.model.userpost.UserAsset
import com.meldetor.classbuzz.postcreator.upload.PostAssetsUploader
import either.Either
import either.valueOrNull
import io.reactivex.Single

@Suppress("MaxLineLength")
class UploadCompletionMapper(
  private val uploader: PostAssetsUploader
) : (Triple<
    Either<AppError, String>,
    Either<AppError, String>,
    Either<AppError, String>
    >) -> Single<ListenableWorker.Result> {
  override fun invoke(triple: Triple<
      Either<AppError, String>,
      Either<AppError, String>,
      Either<AppError, String>
      >): Single<ListenableWorker.Result> {
    val (baseDataResult, backgroundsResult, finalPostResult) = triple
    val anyUploadFailed = listOf(
      baseDataResult,
      backgroundsResult,
      finalPostResult
    ).all { it.isRight() }
    return if (anyUploadFailed) {
      Single.just(uploader.toWorkResult())
    } else {
      val compressedBackground: String? = backgroundsResult.valueOrNull()
      val finalVideo: String? = finalPostResult.valueOrNull()
      val thumbnail: String? = baseDataResult.valueOrNull()
      val params = uploader.workParameters
      val postId = params.postId

      val userPostDetails = thumbnail?.let {
        params.userPostDetails.run {
          copy(
            imageBackground = imageBackground?.mapValues { (_, value) ->
              value.copy(localUrl = it)
            },
            videoBackground = videoBackground?.mapValues { (_, value) ->
              value.copy(localUrl = it)
            }
          )
        }
      }
      val backgroundToUpdate = thumbnail
        ?.let { thumbnailUrl ->
          UserAsset(params.backgroundData!!.id, thumbnailUrl)
        }
      val finalVideoAsset = finalVideo?.let { video ->
        UserAsset(params.finalPostAssetId, video)
      }
      val thumbnailAsset = compressedBackground?.let { thumbUrl ->
        UserAsset(params.thumbnailId, thumbUrl)
      }
      val assets = listOf(
        backgroundToUpdate,
        thumbnailAsset,
        finalVideoAsset
      ).filterNotNull()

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
