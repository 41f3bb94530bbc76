/*
 * Sorts post media by file extension and builds timestamped file paths for new posts in a posts
 * folder under the app's internal files directory, which the constructor creates. resolveMediaType
 * and createPostFile use the same three extensions, so a created path resolves back to its type.
 */
package app.post

import android.content.Context
import android.net.Uri
import app.view.logInfo
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import java.io.File

class PostStorageManager(val context: Context) {

  object MediaTypeResolver {
    fun resolveMediaType(filePath: String): MediaType? {
      // Only the URI path is checked, so 'clip.mp4?x=1' still resolves to Video.
      val parsedPath = Uri.parse(filePath).path
        ?: error("Path is null, file: $filePath")

      return when {
        parsedPath.endsWith(".mp4") -> MediaType.Video
        parsedPath.endsWith(".jpg") -> MediaType.Image
        parsedPath.endsWith(".gif") -> MediaType.GIF
        else -> {
          logInfo(
            tag = "PostStorageManager",
            message = "Unknown media type for file: $filePath"
          )
          null
        }
      }
    }
  }

  companion object {
    private const val POSTS_DIR_NAME = "posts"
  }

  init {
    // Ensure Posts dir exists
    File(context.filesDir, POSTS_DIR_NAME).mkdir()
  }

  fun createPostFile(mediaType: MediaType): File {
    val postDirectoryPath = buildString {
      append(context.filesDir.absolutePath)
      append("/")
      append(POSTS_DIR_NAME)
    }

    return File(
      postDirectoryPath,
      "post_${System.currentTimeMillis()}" + when (mediaType) {
        MediaType.Image -> ".jpg"
        MediaType.Video -> ".mp4"
        MediaType.GIF -> ".gif"
      }
    )
  }

}
