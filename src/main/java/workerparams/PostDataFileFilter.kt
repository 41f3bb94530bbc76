package workerparams

import java.io.File
import java.io.FileFilter

/** Written from its caller (postupload.work.PostAssetsCleaner): accepts the parameter files of one post. */
class PostDataFileFilter(private val prefix: String) : FileFilter {
    override fun accept(file: File): Boolean = file.nameWithoutExtension == prefix
}
