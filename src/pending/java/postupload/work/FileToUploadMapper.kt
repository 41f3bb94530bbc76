package postupload.work

import androidx.core.net.toUri
import app.rx2.doOnSuccessRight
import app.rx2.mapRightSingle
import app.ixradex.doOnEach
import com.meldetor.classbuzz.postcreator.upload.PostAssetsUploader
import com.meldetor.classbuzz.postcreator.upload.SaveAssetUrl
import com.meldetor.classbuzz.postcreator.upload.ThumbnailUploadErrorLogger
import java.io.File

class FileToUploadMapper(
  private val uploader: PostAssetsUploader,
  private val postId: String
) : (File) -> Any {
  override fun invoke(file: File): Any {
    val uri = file.toUri()
    return uploader.withCleanup(
      uploader.uploadToStorage(uri, postId)
        .mapRightSingle(UriToStringMapperAlt)
        .doOnSuccessRight(SaveAssetUrl(uploader, postId))
    ) { uploader.deleteFile(file) }
      .doOnEach(ThumbnailUploadErrorLogger(uploader))
  }
}
