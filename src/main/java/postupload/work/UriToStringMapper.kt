/*
 * Maps a Uri to its string form through toString.
 */
package postupload.work

import android.net.Uri

object UriToStringMapper : (Uri) -> String {
  override fun invoke(uri: Uri) = uri.toString()
}
