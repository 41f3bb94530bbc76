/*
 * Compresses a local background image when called and wraps the result in a DeletableUri. The
 * uploader's context drives the compression, and the uploader's deleteFile becomes the cleanup for
 * the compressed copy.
 */
package postupload.work

import android.net.Uri
import androidx.core.net.toUri
import app.image.ImageCompressor
import com.meldetor.classbuzz.postcreator.upload.PostAssetsUploader
import either.Either
import java.util.concurrent.Callable

@Suppress("MaxLineLength")
internal class BackgroundImageCallable(
  private val uploader: PostAssetsUploader,
  private val localBackgroundUri: Uri
) : Callable<Either.TemplateResultSuccess<PostAssetsUploader.DeletableUri>> {
  override fun call(): Either.TemplateResultSuccess<PostAssetsUploader.DeletableUri> {
    // Output goes to the tmp_backgrounds directory with the im_background prefix; the two size
    // arguments are passed straight to the compressor.
    val adjusted = ImageCompressor.compressImage(
      context = uploader.postImageAssetsCreator.context,
      imageUri = localBackgroundUri,
      outputDir = "tmp_backgrounds",
      filePrefix = "im_background",
      sqMaxImageSpace = 1920,
      sqMinImageSpaceToDecompress = 1024
    )
    // A null from the compressor falls back to the original URI.
    val deletableUri = if (adjusted != null) {
      PostAssetsUploader.DeletableUri(adjusted.toUri()) {
        uploader.deleteFile(adjusted)
      }
    } else {
      // NoOpAction is the cleanup here, so cleaning up does nothing to the caller's own file.
      PostAssetsUploader.DeletableUri(localBackgroundUri, NoOpAction)
    }
    return Either.TemplateResultSuccess(deletableUri)
  }
}
