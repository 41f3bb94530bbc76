/*
 * Runs inside Single.fromCallable: creates a timestamp-named .jpg through the manager, writes all
 * the bytes, and returns that file.
 */
package cydatec

import java.io.File
import java.util.concurrent.Callable

class LegacyImageWriteTask(
    private val manager: LegacyCydaTecManager,
    private val imageContent: ByteArray
) : Callable<File> {

    override fun call(): File {
        val imageFile =
            manager.createFile("class-buzz-picture-${System.currentTimeMillis()}.jpg")
        imageFile.writeBytes(imageContent)
        return imageFile
    }
}
