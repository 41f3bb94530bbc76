package cydatec

import android.media.MediaScannerConnection
import android.net.Uri
import singles.SingleCreateOperator

class LegacyScanListener(
    private val emitter: SingleCreateOperator.Emitter
) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        emitter.onSuccess(Uri.parse(path))
    }
}
