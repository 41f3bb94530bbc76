package app.view

import android.app.Activity
import app.ui.hideKeyboard

/** Soft keyboard helper (written from its caller: EditTextStickerActivity). */
object KeyboardHelper {
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
}
