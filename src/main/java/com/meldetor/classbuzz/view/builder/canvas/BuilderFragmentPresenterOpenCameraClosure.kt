/*
 * Converts each list of motion entities to snapshots with toSnapshots, stores them in the injected
 * CameraSnapshotsManager, and emits the Long that add returns.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.view.builder.camera.CameraSnapshotsManager
import com.meldetor.classbuzz.view.builder.canvas.motionview.toSnapshots
import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Function

internal class BuilderFragmentPresenterOpenCameraClosure(private val cameraSnapshotsManager: CameraSnapshotsManager) : Function<List<MotionEntity>, Long> {

    override fun apply(it: List<MotionEntity>) = cameraSnapshotsManager.add(it.toSnapshots())
}
