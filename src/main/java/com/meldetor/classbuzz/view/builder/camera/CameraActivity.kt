/*
 * Hosts the camera screen. On creation it asks for camera and microphone permissions, plus storage
 * below Android Q, and adds CameraFragment to camera_container once they are held and the
 * container is empty. The permission result is reported to analytics per permission, then either
 * adds the camera fragment or shows a toast and finishes. Captured media replaces the camera with
 * a CameraPreviewFragment on the back stack. On destroy, a set snapshotId is removed from the
 * shared registry's subscriptions.
 */
package com.meldetor.classbuzz.view.builder.camera

import com.meldetor.classbuzz.analytics.Analytics
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.net.Uri
import android.os.Bundle
import app.post.MediaKind
import app.post.media.PostRatio
import androidx.fragment.app.commit
import app.camera.SubscriptionRegistry
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.utils.PermissionHelper
import com.meldetor.classbuzz.view.BackPressListener as BackPressHandler
import com.meldetor.classbuzz.extensions.showShortToast
import app.view.rx.RxBaseActivity

class CameraActivity : RxBaseActivity() {

    /**
     * Null means onDestroy has nothing to remove from cameraSnapshotsManager.subscriptions.
     */
    var snapshotId: Long? = null
    lateinit internal var analytics: Analytics
    /**
     * Must be assigned before onDestroy, which reads it even when snapshotId is null.
     */
    lateinit internal var cameraSnapshotsManager: SubscriptionRegistry

    private fun addCameraFragment() {
        supportFragmentManager.commit {
            // Uses add with no back stack entry, so the camera fragment is the base that a back
            // press after a preview returns to.
            add(R.id.camera_container, CameraFragment())
        }
    }

    fun presentImagePreview(uri: Uri, postRatio: PostRatio) =
        presentPreview(CameraPreviewFragment.newInstance(uri, postRatio, MediaKind.Image))

    fun presentVideoPreview(uri: Uri, postRatio: PostRatio) =
        presentPreview(CameraPreviewFragment.newInstance(uri, postRatio, MediaKind.Video))

    /** Shows the taken photo/video over the camera; back returns to the camera. */
    private fun presentPreview(fragment: CameraPreviewFragment) {
        supportFragmentManager.commit {
            // Replace takes the camera fragment out of the container, and addToBackStack lets a
            // pop restore it.
            replace(R.id.camera_container, fragment)
            addToBackStack(null)
        }
    }

    companion object {

        /**
         * Matched in onRequestPermissionsResult to pick out this activity's own request.
         */
        private val PERMISSIONS_REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_camera)

        // WRITE_EXTERNAL_STORAGE is requested only below API 29 (Q).
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // The empty-container check stops a recreated activity, whose fragment manager restores
        // the existing fragment, from adding a second CameraFragment.
        if (PermissionHelper.checkPermissions(this, PERMISSIONS_REQUEST_CODE,
                R.string.permissions_request_rationale_camera, permissions) &&
            supportFragmentManager.findFragmentById(R.id.camera_container) == null
        ) {
            addCameraFragment()
        }
    }

    override fun onDestroy() {
        val snapshotsManager = cameraSnapshotsManager
        snapshotId?.let {
            snapshotsManager.subscriptions.remove(it)
        }

        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // indexOf gives -1 when CAMERA was not part of this request, so no analytics event is
            // sent for it.
            val cameraPermissionIndex = permissions.indexOf(Manifest.permission.CAMERA)
            if (cameraPermissionIndex >= 0) {
                val index = grantResults[cameraPermissionIndex] == PackageManager.PERMISSION_GRANTED
                if (index) {
                    analytics.sendOnCameraPermissionChanged(true)
                } else {
                    analytics.sendOnCameraPermissionChanged(false)
                }
            }

            val audioPermissionIndex = permissions.indexOf(Manifest.permission.RECORD_AUDIO)
            if (audioPermissionIndex >= 0) {
                val index = grantResults[audioPermissionIndex] == PackageManager.PERMISSION_GRANTED
                if (index) {
                    analytics.sendOnMicrophonePermissionChanged(true)
                } else {
                    analytics.sendOnMicrophonePermissionChanged(false)
                }
            }


            // True only if no result is denied, and also for an empty array. For example,
            // [GRANTED, DENIED] finds DENIED, so the activity shows a toast and finishes.
            val allPermissionsResolved = grantResults.firstOrNull { result -> result != PackageManager.PERMISSION_GRANTED } == null

            if (allPermissionsResolved) {
                addCameraFragment()
            } else {
                showShortToast(R.string.permissions_request_deny)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The last fragment in the list is the one shown on top, the preview fragment once one has
        // been presented.
        val topFragment = supportFragmentManager.fragments.lastOrNull()

        // A fragment that handles back itself takes over completely, and the back stack is not
        // popped here.
        if(topFragment is BackPressHandler) {
            topFragment.onBackPressed()
        } else if (supportFragmentManager.backStackEntryCount > 0){
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }

    }
}
