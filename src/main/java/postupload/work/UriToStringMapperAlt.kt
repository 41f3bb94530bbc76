/*
 * Maps a Uri to its string form, used by FileToUploadMapper.
 */
package postupload.work

import android.net.Uri

object UriToStringMapperAlt : (Uri) -> String {
  override fun invoke(uriStr: Uri) = uriStr.toString()
}
