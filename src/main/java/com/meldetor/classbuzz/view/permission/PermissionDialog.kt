/*
 * Explains why permissions are needed and, on its single OK button, asks the system for them
 * through ActivityCompat. The message resource, request code and permission list travel in the
 * arguments written by newInstance, so they survive fragment re-creation. The dialog reports
 * itself as not dismissable and hides its left button, leaving the request as its only action.
 */
package com.meldetor.classbuzz.view.permission

import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.shared.dialog.TemplateDialog

class PermissionDialog : TemplateDialog() {

    companion object {
        const val TAG = "PermissionDialog"
        private const val ARG_REQUEST_CODE = "request_code_argument"
        private const val ARG_PERMISSIONS = "permissions_argument"
        private const val ARG_MESSAGE = "message_argument"

        /**
         * Use this factory, because subtitle() and onRightBtnClick() read arguments!! and throw on
         * a bare constructor.
         */
        fun newInstance(messageResId: Int, requestCode: Int, permissions: ArrayList<String>): PermissionDialog {
            val fragment = PermissionDialog()
            fragment.setStyle(STYLE_NO_TITLE, R.style.DialogTransparentBackground)

            val args = Bundle()
            // Stored with putSerializable but read back with getInt under the same key.
            args.putSerializable(ARG_MESSAGE, messageResId)
            args.putSerializable(ARG_REQUEST_CODE, requestCode)
            args.putStringArrayList(ARG_PERMISSIONS, permissions)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onViewCreated() {
    }

    override fun isDismissable(): Boolean = false

    override fun showLeftButton(): Boolean = false

    override fun rightBtnText(): String = getString(R.string.permission_dialog_ok)

    override fun title(): String = getString(R.string.permission_dialog_title)

    /**
     * The message is a string resource id, resolved each time the subtitle is asked for.
     */
    override fun subtitle(): String = getString(arguments!!.getInt(ARG_MESSAGE))

    override fun onRightBtnClick() {
        val requestCode = arguments!!.getInt(ARG_REQUEST_CODE)
        val permissions = arguments!!.getStringArrayList(ARG_PERMISSIONS)!!
        // activity!! throws if the dialog is detached; the result comes back to that activity's
        // permission callback with this request code.
        ActivityCompat.requestPermissions(activity!!, permissions.toTypedArray(), requestCode)
        // Dismissed right after the request is made, because the system permission prompt takes
        // over from here.
        dismiss()
    }
}
