/*
 * Applies the keep-screen-on choice in two places. The button icon switches between the on and off
 * drawables. The host activity's window gains or loses the keep-screen-on flag, so the setting
 * holds only while that window is shown.
 */
package app.builder.background

import android.view.WindowManager
import app.binding.BuilderBinding
import app.view.getDrawable

class KeepScreenOnUpdater(
    private val binding: BuilderBinding,
    private val fragment: BuilderBackgroundFragment)
: Function1<Boolean,Unit> {
    override fun invoke(keepScreenOn: Boolean) {
        binding.keepScreenOnButton.setImageDrawable(
            fragment.context.getDrawable(
                if (keepScreenOn) R.drawable.ic_keep_screen_on
                else R.drawable.ic_keep_screen_off
            )
        )
        // requireActivity throws if the fragment is not attached, so this step must run while it
        // is attached.
        with(fragment.requireActivity().window) {
            if (keepScreenOn) addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
