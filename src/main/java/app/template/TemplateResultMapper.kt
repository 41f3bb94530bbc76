/*
 * Turns a template details result into the background media the editor loads. A success is reduced
 * to one url per ratio plus the template's metadata, producing either a remote video or a remote
 * image. An error yields EmptyResult, which leaves error display to other streams.
 */
package app.template

import errors.AppError
import app.post.mapping.PostMappers
import app.post.media.BackgroundMedia
import app.post.media.MediaSource
import app.post.media.RatioBackgroundUrl
import either.Either
import result.EmptyResult
import result.Result
import result.BackgroundValue as ValueResult
import com.meldetor.classbuzz.api.model.MediaOrigin
import com.meldetor.classbuzz.api.model.TemplateDetails
import com.meldetor.classbuzz.api.model.Type
import com.meldetor.classbuzz.api.model.getMetaData

object TemplateResultMapper : (Either<AppError, TemplateDetails>) -> Result<BackgroundMedia> {

  override fun invoke(result: Either<AppError, TemplateDetails>): Result<BackgroundMedia> {
    return when (result) {
      is Either.TemplateResultSuccess -> {
        // Ratios whose media is null are dropped below; for the rest, first{} throws if no size
        // maps to the ratio, and !! throws if sizes is null.
        val templateDetails = result.value
        // One url per ratio that has media; the size must match the ratio
        val ratioBackgroundUrls = templateDetails.mediaForRatioMap()
            .mapNotNull { (postRatio, ratioBackgroundUrl) ->
              ratioBackgroundUrl?.let { media ->
                RatioBackgroundUrl(
                    media.background.sizes?.first { PostMappers.toPostRatio(it) == postRatio }!!.url,
                    postRatio
                )
              }
            }
        // Metadata is required; a template without it throws here.
        val metadata = getMetaData(templateDetails)!!
        ValueResult(
            if (metadata.type.slug == Type.Slug.VIDEO) {
              // Duration is multiplied by 1000 for durationMs, so a duration of 12 becomes 12000.
              BackgroundMedia.VideoSource.RemoteVideo(
                  id = metadata.id.toString(),
                  durationMs = metadata.duration * 1000L,
                  urls = ratioBackgroundUrls,
                  thumbnail = metadata.thumbnail,
                  originalFileMetadata = MediaSource.OriginalFileMetadata(MediaOrigin.BACKEND, null, null),
                  initialVideoSettings = null
              )
            } else {
              // color is true only for the COLOR slug; IMAGE builds a plain remote image.
              BackgroundMedia.ImageSource.RemoteImage(
                  id = metadata.id.toString(),
                  urls = ratioBackgroundUrls,
                  thumbnail = metadata.thumbnail,
                  color = metadata.type.slug == Type.Slug.COLOR,
                  originalFileMetadata = MediaSource.OriginalFileMetadata(MediaOrigin.BACKEND, null, null)
              )
            }
        )
      }
      is Either.TemplateResultError -> EmptyResult
    }
  }
}
