package cydatec

import android.media.MediaScannerConnection
import java.io.File
import reactive.EmitterAction
import singles.SingleCreateOperator

class LegacyMediaScanAction(
    private val manager: LegacyCydaTecManager,
    private val file: File,
    private val mimeType: String
) :
        EmitterAction {

    override fun run(emitter: SingleCreateOperator.Emitter) {
        MediaScannerConnection.scanFile(
            manager.context,
            arrayOf(file.absolutePath),
            arrayOf(mimeType),
            LegacyScanListener(emitter)
        )
    }
}
