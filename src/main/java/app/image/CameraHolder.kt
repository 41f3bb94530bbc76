/*
 * Wraps a single CameraView so it can be passed as one value.
 */
package app.image

import com.otaliastudios.cameraview.CameraView

class CameraHolder(val cameraView: CameraView)
