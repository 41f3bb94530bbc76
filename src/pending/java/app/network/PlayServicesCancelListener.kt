package app.network

import android.content.DialogInterface

/**
 * Class handling cancel actions of Play Services dialog.
 */
class PlayServicesCancelListener(private val helper: PlayServicesHelper) : DialogInterface.OnCancelListener {

    /**
     * Cancelling re-runs the Play Services check before dismissing; dialog may be null.
     */
    override fun onCancel(dialog: DialogInterface?) {
        helper.checkPlayServices()
        dialog?.dismiss()
    }
}
