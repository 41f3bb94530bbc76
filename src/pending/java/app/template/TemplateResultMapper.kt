package app.template

import errors.AppError
import app.post.mapping.toPostRatio
import app.post.media.BackgroundMedia
import app.post.media.MediaSource
import app.post.media.RatioBackgroundUrl
import either.Either
import result.EmptyResult
import result.Result
import app.result.ValueResult
import com.meldetor.classbuzz.api.model.MediaOrigin
import com.meldetor.classbuzz.api.model.TemplateDetails
import com.meldetor.classbuzz.api.model.Type
import com.meldetor.classbuzz.api.model.getMetaData

object TemplateResultMapper : (Either<AppError, TemplateDetails>) -> Result<BackgroundMedia> {

  override fun invoke(result: Either<AppError, TemplateDetails>): Result<BackgroundMedia> {
    return when (result) {
      is Either.Right -> {
        val templateDetails = result.value
        // One url per ratio that has media; the size must match the ratio
        val ratioBackgroundUrls = templateDetails.mediaForRatioMap()
            .mapNotNull { (postRatio, ratioBackgroundUrl) ->
              ratioBackgroundUrl?.let { media ->
                RatioBackgroundUrl(
                    media.background.sizes?.first { it.toPostRatio() == postRatio }!!.url,
                    postRatio
                )
              }
            }
        val metadata = getMetaData(templateDetails)!!
        ValueResult(
            if (metadata.type.slug == Type.Slug.VIDEO) {
              BackgroundMedia.VideoSource.RemoteVideo(
                  id = metadata.id,
                  durationMs = metadata.duration * 1000L,
                  urls = ratioBackgroundUrls,
                  thumbnailUrl = metadata.thumbnail,
                  mediaSource = MediaSource.OriginalFileMetadata(MediaOrigin.BACKEND, null, null),
                  null
              )
            } else {
              BackgroundMedia.ImageSource.RemoteImage(
                  id = metadata.id,
                  urls = ratioBackgroundUrls,
                  mediaSource = MediaSource.OriginalFileMetadata(MediaOrigin.BACKEND, null, null),
                  thumbnailUrl = metadata.thumbnail,
                  isAlwaysSquare = metadata.type.slug == Type.Slug.COLOR
              )
            }
        )
      }
      is Either.Left -> EmptyResult
    }
  }
}
