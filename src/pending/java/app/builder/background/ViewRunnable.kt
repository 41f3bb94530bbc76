/*
 * Runs one of three jobs chosen by kind, casting target and payload to the types that branch
 * needs. Kind 0 sizes and pivots the controls layout, and kind 1 settles a TaskCompletionSource
 * from a call. Any other kind wraps target and payload in a TransformerCallback and passes it on
 * with -1. A kind whose casts do not match its target and payload throws ClassCastException.
 */
package app.builder.background

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.transformer.r_2
import androidx.media3.transformer.v_2
import app.transformer.TransformerCallback
import app.util.DimensionUtils
import app.view.getScreenHeight
import app.view.screenWidth
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.D_2

class ViewRunnable(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val constraintLayout = target as ConstraintLayout
                val fragment = payload as BuilderBackgroundFragment
                val resources = constraintLayout.resources
                val screenHeight = getScreenHeight(resources)
                val topPadding = resources.getDimension(R.dimen.builder_controls_top_padding)
                val bottomPadding = resources.getDimension(R.dimen.builder_controls_bottom_padding)
                // Available height is screen height minus both paddings; for example, 800 minus 24
                // and 56 leaves 720 before conversion to pixels.
                val height = screenHeight - topPadding - bottomPadding
                constraintLayout.maxHeight = DimensionUtils.toPixels(height)
                // The pivot sits at top centre, so scaling grows downward from the horizontal
                // middle.
                constraintLayout.pivotY = 0.0f
                val screenWidth = resources.screenWidth
                constraintLayout.pivotX = screenWidth / 2.0f
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                val call = target as D_2
                // An Exception thrown by the call fails the task rather than propagating out of
                // run.
                try {
                    val result = call.a()
                    taskCompletionSource.setResult(result)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            else -> {
                val transformerInternal = target as r_2
                val v2Collection = payload as v_2
                val wrapper = TransformerCallback(transformerInternal, v2Collection)
                transformerInternal.b.e(-1, wrapper)
            }
        }
    }
}
