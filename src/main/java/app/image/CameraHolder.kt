package app.image

import com.otaliastudios.cameraview.CameraView

internal class CameraHolder(val cameraView: CameraView)
