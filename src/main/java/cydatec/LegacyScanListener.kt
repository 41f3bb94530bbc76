/*
 * Completes the Single with a Uri parsed from the scanned path, ignoring the content Uri the
 * scanner passes.
 */
package cydatec

import android.media.MediaScannerConnection
import android.net.Uri
import io.reactivex.SingleEmitter

class LegacyScanListener(
    private val emitter: SingleEmitter<Uri>
) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        emitter.onSuccess(Uri.parse(path))
    }
}
