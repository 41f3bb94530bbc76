package app.canvas

import Q.n_2
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import q2.b_2
import q2.c_2

class MotionViewTouchListener(
    private val motionView: MotionView,
    private val rotateDetector: c_2,
    private val scaleDetector: ScaleGestureDetector,
    private val moveDetector: b_2,
    private val singleTapUpDetector: n_2
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // touches are only handled while the flag is set
        if (!motionView.isLocked) {
            return false
        }

        val action = event.actionMasked
        var isOverRemoveArea = false

        rotateDetector.run {
            if (!b) {
                f(event, event.actionMasked)
            } else {
                e(event, event.actionMasked)
            }
        }

        scaleDetector.onTouchEvent(event)

        moveDetector.run {
            if (!b) {
                e(event, event.actionMasked)
            } else {
                d(event, event.actionMasked)
            }
        }

        motionView.removeArea?.let {
            if (it.contains(
                    event.rawX,
                    event.rawY
                )
            ) {
                isOverRemoveArea = true
            }
        }

        motionView.events.removeAreaEvents.onNext(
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

        if (!singleTapUpDetector.a.a.onTouchEvent(event) && event.actionMasked == MotionEvent.ACTION_UP) {
            if (motionView.selectedEntity != null) {
                motionView.events.deleteEvents.onNext(Unit)
            }
        }

        return true
    }
}
