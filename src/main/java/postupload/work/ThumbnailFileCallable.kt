/*
 * Callable that returns the thumbnail file it was given.
 */
package postupload.work

import java.io.File
import java.util.concurrent.Callable

class ThumbnailFileCallable(
  private val thumbnailFile: File
) : Callable<File> {
  override fun call() = thumbnailFile
}
