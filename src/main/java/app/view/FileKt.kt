/*
 * Creates uniquely named temporary files inside a subfolder, which is made first if it is missing.
 */
package app.view

import android.content.Context
import java.io.File

fun Context.createTempFileIn(
    folderName: String,
    baseFileName: String,
    extension: String,
    parentFolder: File
): File {
    val dir = File(parentFolder, folderName)
    // This must run before createTempFile, which throws IOException if the folder does not exist.
    dir.mkdirs()
    // The extension is appended as given, so it needs its own dot, for example ".jpg".
    val tempFile = File.createTempFile(baseFileName, extension, dir)
    tempFile.createNewFile()
    return tempFile
}

fun Context.createTempFileInFilesDir(
    folderName: String,
    baseFileName: String,
    extension: String,
): File = createTempFileIn(folderName, baseFileName, extension, filesDir)
