/*
 * Handles a picked media Uri. For a non-null Uri it tries to keep read access, sorts the Uri by
 * MIME type, and then either shows an unsupported-type toast or passes the Uri to the presenter's
 * cameraResult stream. A null result does nothing.
 */
package app.builder.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.post.MediaKind
import com.meldetor.classbuzz.extensions.showShortToast
import app.view.logInfo
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.builder.BuilderActivity
import java.util.Locale

class MediaPickCallback(val target:BuilderActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            try {
                target.releaseStaleUriPermissions()
                val packageName = target.packageName
                target.grantUriPermission(packageName, result, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                target.contentResolver.takePersistableUriPermission(result, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: SecurityException) {
                logInfo("BuilderActivity", "Failed to make uri persistable: $result")
            }
            val type = target.contentResolver.getType(result)?.lowercase(Locale.getDefault())
            var mediaType: MediaKind? = null
            if (type != null) {
                val mimeType = type.lowercase(Locale.getDefault())
                // The GIF and WebP checks come before the image/ prefix so that these formats
                // count as Animation. For example, image/gif gives Animation, image/png gives
                // Image, video/mp4 gives Video, and audio/mpeg gives null.
                mediaType = when {
                    mimeType.contains("/gif") -> MediaKind.Animation
                    mimeType.contains("/webp") -> MediaKind.Animation
                    mimeType.startsWith("video/") -> MediaKind.Video
                    mimeType.startsWith("image/") -> MediaKind.Image
                    else -> null
                }
            }
            // A Uri whose type cannot be read and one with an unmatched type both end up here.
            if (mediaType == null) {
                target.showShortToast(R.string.unsupported_media_type)
            } else {
                target.presenter.cameraResult.onNext(result)
            }
        }
    }
}
