/*
 * Creates an empty .mp4 named by current millis in the manager's folder and returns it.
 */
package cydatec

import java.io.File
import java.util.concurrent.Callable

class LegacyVideoFileTask(private val manager: LegacyCydaTecManager) : Callable<File> {

    override fun call(): File {
        return manager.createFile("class-buzz-recording-${System.currentTimeMillis()}.mp4")
    }
}
