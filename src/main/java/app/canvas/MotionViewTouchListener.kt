/*
 * Passes each touch on a MotionView to the rotate, scale and move detectors, and tells observers
 * whether the pointer is over the remove area. On a press it selects the first entity
 * findEntitiesAt returns. A lift that the single-tap detector does not consume fires a gesture-end
 * event while an entity is selected. Events are consumed only while the view is locked; otherwise
 * false lets other handlers take them.
 */
package app.canvas

import androidx.core.view.GestureDetectorCompat
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import gesture.MoveGestureDetector
import gesture.RotateGestureDetector

class MotionViewTouchListener(
    private val motionView: MotionView,
    private val rotateDetector: RotateGestureDetector,
    private val scaleDetector: ScaleGestureDetector,
    private val moveDetector: MoveGestureDetector,
    private val singleTapUpDetector: GestureDetectorCompat
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // touches are only handled while the flag is set
        if (!motionView.isLocked) {
            return false
        }

        val action = event.actionMasked
        var isOverRemoveArea = false

        // All three detectors see every event, so rotate, pinch and drag can act together.
        rotateDetector.onTouchEvent(event)

        scaleDetector.onTouchEvent(event)

        moveDetector.onTouchEvent(event)

        motionView.removeArea?.let {
            // Uses raw screen coordinates, unlike the view-local x and y used for entity lookup,
            // so removeArea must be in screen space.
            if (it.contains(
                    event.rawX,
                    event.rawY
                )
            ) {
                isOverRemoveArea = true
            }
        }

        // Sent on every event, false included; the second flag is true only on lift.
        motionView.motionViewEvents.removeAreaEvents.onNext(
            MotionViewEvents.RemoveArea(isOverRemoveArea, action == MotionEvent.ACTION_UP)
        )

        if (action == MotionEvent.ACTION_DOWN) {
            val entitiesAt = motionView.findEntitiesAt(
                event.x,
                event.y
            )
            if (entitiesAt.isNotEmpty()) {
                val entityToSelect = entitiesAt.first()
                motionView.selectEntity(
                    entityToSelect
                )
            }
        }

        // The tap detector is fed before the action check, so it sees every event, not only lifts.
        if (!singleTapUpDetector.onTouchEvent(event) && event.actionMasked == MotionEvent.ACTION_UP) {
            if (motionView.selectedEntity != null) {
                motionView.motionViewEvents.gestureEndEvents.onNext(Unit)
            }
        }

        return true
    }
}
