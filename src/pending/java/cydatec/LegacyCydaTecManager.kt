package cydatec

import android.content.Context
import android.net.Uri
import android.os.Environment
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import feedback.FeedbackMapper
import reactive.Single2
import reactive.Single2Source
import singles.FlatMapOperator
import singles.FromCallableOperator
import singles.SingleCreateOperator
import text.PathJoiner

/**
 * Manages storage of files in the public DCIM directory, registering them with the media scanner.
 */
class LegacyCydaTecManager(val context: Context) : CydaTecManager {

    private object LegacyCameraDirectory : () -> String {

        override fun invoke(): String {
            val legacyPath: String = PathJoiner.join(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath,
                File.separator,
                "ClassBuzzCamera"
            )
            File(legacyPath).mkdirs()
            return legacyPath
        }
    }

    val directory = lazy(LegacyCameraDirectory)

    override fun saveImage(imageContent: ByteArray): Single2<Uri> {
        val imageFile =
            RxJavaPlugins.onAssembly(FromCallableOperator(LegacyImageWriteTask(this, imageContent)))
        return RxJavaPlugins.onAssembly(
            FlatMapOperator(imageFile, FeedbackMapper<File, Single2Source<Uri>>({ file ->
                RxJavaPlugins.onAssembly(
                    SingleCreateOperator(
                        LegacyMediaScanAction(this, file, "image/jpg")
                    )
                )
            }, 1))
        )
    }

    override fun delete(uri: Uri) {
        val file = File(uri.toString())
        if (file.exists()) {
            file.delete()
        }
    }

    override fun createVideo(): Single2<Uri> {
        val videoFile =
            RxJavaPlugins.onAssembly(FromCallableOperator(LegacyVideoFileTask(this)))
        return RxJavaPlugins.onAssembly(
            FlatMapOperator(videoFile, RxLambdaAdapter<File, Single2Source<Uri>>({ file ->
                RxJavaPlugins.onAssembly(
                    SingleCreateOperator(
                        LegacyMediaScanAction(this, file, "video/mp4")
                    )
                )
            }, 0))
        )
    }

    fun createFile(fileName: String): File {
        return File(PathJoiner.join(directory.value, File.separator, fileName)).also {
            it.createNewFile()
        }
    }
}
