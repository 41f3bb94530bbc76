/*
 * Holds the folder name and file extensions shared by storage classes.
 */
package com.meldetor.classbuzz.storage

object StorageConsts {
    const val FOLDER_NAME = "ClassBuzz"
    const val FILE_EXTENSIONS_MP4 = ".mp4"
    const val FILE_EXTENSIONS_JPEG = ".jpg"
    const val FILE_EXTENSIONS_GIF = ".gif"
}
