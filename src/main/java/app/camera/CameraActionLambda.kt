/*
 * Dispatches on kind: 0 starts a video recording into a URI on the presenter's camera, and any
 * other value maps an Either with the target function.
 */
package app.camera

import android.net.Uri
import android.os.Build
import arrow.core.Either
import java.io.File

class CameraActionLambda(val target: Any, val kind: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                val presenter = target as CameraPresenter
                val uri = value as Uri
                // API 29+ records through a descriptor opened from the URI, older ones through a file path
                if (Build.VERSION.SDK_INT >= 29) {
                    val descriptor = presenter.cameraView.getContext()
                        .getContentResolver()
                        .openFileDescriptor(uri, "w")!!
                    presenter.cameraView.takeVideo(descriptor.fileDescriptor)
                } else {
                    presenter.cameraView.takeVideo(File(uri.path))
                }
                Unit
            }
            else -> (value as Either<Any, Any?>).map(target as Function1<Any?, Unit>)
        }
    }
}
