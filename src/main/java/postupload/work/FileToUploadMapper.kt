/*
 * Uploads one local file for a post and returns the resulting reactive chain. The file's URI goes
 * to uploader storage, and a successful right value is turned into a string and saved against the
 * post id through SaveAssetUrl. The lambda given to withCleanup deletes the local file, and every
 * emission passes through ThumbnailUploadErrorLogger.
 */
package postupload.work

import androidx.core.net.toUri
import app.ixradex.doOnSuccessRight
import app.ixradex.mapRight as mapRightSingle
import app.ixradex.doOnEach
import com.meldetor.classbuzz.postcreator.upload.PostAssetsUploader
import com.meldetor.classbuzz.postcreator.upload.SaveAssetUrl
import com.meldetor.classbuzz.postcreator.upload.ThumbnailUploadErrorLogger
import java.io.File

internal class FileToUploadMapper(
  private val uploader: PostAssetsUploader,
  private val postId: String
) : (File) -> Any {
  override fun invoke(file: File): Any {
    val uri = file.toUri()
    return with(uploader) {
      uploader.uploadToStorage(uri, postId)
        .mapRightSingle(UriToStringMapperAlt)
        .doOnSuccessRight(SaveAssetUrl(uploader, postId))
        .withCleanup { uploader.deleteFile(file) }
    }
      .doOnEach(ThumbnailUploadErrorLogger(uploader))
  }
}
