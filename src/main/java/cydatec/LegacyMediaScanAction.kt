/*
 * On subscription, asks the media scanner, using the manager's context, to index one file with the
 * given MIME type. The Single completes only when LegacyScanListener reports the scan.
 */
package cydatec

import android.media.MediaScannerConnection
import java.io.File
import android.net.Uri
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class LegacyMediaScanAction(
    private val manager: LegacyCydaTecManager,
    private val file: File,
    private val mimeType: String
) :
        SingleOnSubscribe<Uri> {

    override fun subscribe(emitter: SingleEmitter<Uri>) {
        MediaScannerConnection.scanFile(
            manager.context,
            arrayOf(file.absolutePath),
            arrayOf(mimeType),
            LegacyScanListener(emitter)
        )
    }
}
