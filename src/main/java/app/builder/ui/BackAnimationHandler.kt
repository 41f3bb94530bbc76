/*
 * With kind 0, a Unit signal triggers the activity's back handling. With any other kind, a Boolean
 * scales the sticker delete button to 1.8 when true or back to 1.0 when false, over 200 ms. It
 * plays haptic feedback only when the button grows.
 */
package app.builder.ui

import android.view.animation.AccelerateInterpolator
import app.builder.background.BuilderBackgroundFragment
import app.haptics.HapticFeedback
import com.meldetor.classbuzz.view.builder.BuilderActivity

class BackAnimationHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // This cast only checks that the value is Unit. The value is not used.
                value as Unit
                (target as BuilderActivity).onBackPressed()
            }
            else -> {
                val highlight = value as Boolean
                val fragment = target as BuilderBackgroundFragment
                val scale = if (highlight) 1.8f else 1.0f
                fragment.binding.thumbnailInclude.stickerActions.builderStickerActionDelete.animate()
                        .scaleX(scale).scaleY(scale).setDuration(200L)
                        .setInterpolator(AccelerateInterpolator()).start()
                if (highlight) {
                    val context = fragment.requireContext()
                    HapticFeedback.perform(context)
                }
            }
        }
    }

}
