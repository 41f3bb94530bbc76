/*
 * Shares a post's media file through a system chooser, exposing the file as a FileProvider content
 * URI that the receiving app is allowed to read.
 */
package app.posthistory

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.post.media.PostFile
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import com.meldetor.classbuzz.R

object ShareHelper {

    fun shareFile(activity: FragmentActivity, postFile: PostFile) {

        val file = postFile.file
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws.
        val contentUri: Uri = FileProvider.getUriForFile(
            activity,
            "com.meldetor.classbuzz",
            file)

        // The when is an expression, so it must cover every media type; a new type will not
        // compile until it is mapped here.
        val mimeType: String = when (postFile.mediaType) {
            MediaType.Image -> "image/jpeg"
            MediaType.Video -> "video/*"
            MediaType.GIF -> "image/gif"
        }
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, contentUri)
            type = mimeType
            // Without this grant, the receiving app could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.also { intent ->
            val shareIntent = Intent.createChooser(intent, activity.resources.getText(R.string.share_chooser))
            activity.startActivityForResult(shareIntent, 10)
        }
    }
}
