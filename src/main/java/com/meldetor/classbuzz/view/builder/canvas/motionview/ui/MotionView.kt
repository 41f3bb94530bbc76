/*
 * Draws a list of entities on top of the view's children and lets the user select, move, rotate
 * and scale the selected one with gestures. updateEntities replaces the list, gives every entity
 * the shared outline drawer, restores or changes the selection, starts animators and releases
 * deleted entities. Hit-testing maps each entity's four corners through its matrix and tests two
 * triangles. Detectors built in init are fed by a touch listener, and the inner listener classes
 * change the selected entity's layer and then invalidate. Selection, tap and canvas-size changes
 * are published through motionViewEvents.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import animation.AnimatedEntity
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.SelectionDrawer as BorderDrawer
import app.canvas.CanvasPaints
import app.canvas.MotionViewTouchListener
import com.meldetor.classbuzz.R
import sticker.entity.Entity
import gesture.MoveGestureDetector
import gesture.RotateGestureDetector
import androidx.core.view.GestureDetectorCompat as CompatGestureDetector
import app.image.TriangleUtils
import app.haptics.HapticFeedback
import kotlin.math.abs
import result.toResult
import app.sticker.entity.EditAction
import app.sticker.entity.EntitiesAndAction
import app.sticker.entity.findEntityByLocalId
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Layer as EntityTransform
import app.view.getDimensionPixelSize as getDimensionPixelSize2
import app.view.logLazy

/**
 * Custom view enabling add/edit functionality of UI components.
 *
 *
 * This View holds a collection of entities [updateEntities]
 * [releaseEntities]. Each entity can
 * be selected, moved, rotated and scaled [selectEntity]
 */
class MotionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Reused on every layout to clip drawing to the view's own bounds, so no Rect is allocated per
     * layout pass.
     */
    private val clipRect = Rect()
    /**
     * Used to set/get isLocked status.
     * if it is set as isLocked = true, then MotionView intercepts the touch
     * events of its children.
     */
    var isLocked: Boolean = false
    /**
     * @return the Entity, which is currently selected, if there isn't any return null
     */
    var selectedEntity: Entity? = null
        private set
    /**
     * @return Get Entity List which is added to MotionView.
     */
    var entities: List<Entity> = emptyList()
        private set
    val viewConfig: CanvasPaints = CanvasPaints(context)
    private val entityStyle = BorderDrawer(
        viewConfig.primaryStrokePaint,
        viewConfig.secondaryStrokePaint,
        viewConfig.primaryFillPaint,
        viewConfig.secondaryFillPaint,
        viewConfig.tertiaryStrokePaint,
        context.getDimensionPixelSize2(R.dimen.selection_thumb_size).toFloat()
    )
    var removeArea: RectF? = null
    val motionViewEvents = MotionViewEvents()

    /**
     * The order matters: the selection is first restored from the entity flagged selected. An Add
     * action then overrides it with the added entity. A Delete action releases the removed entity,
     * which only the old list still holds.
     */
    fun updateEntities(entitiesAndAction: EntitiesAndAction) {
        logLazy("MotionView") { "action called: $entitiesAndAction" }
        val oldEntities = entities
        entities = entitiesAndAction.entities
        entities.forEach {
            it.outline = entityStyle
        }
        if (entities.isEmpty()) {
            // release the selected entity when the list is cleared
            selectedEntity?.release()
            selectedEntity = null
        }

        // With no flagged entity this passes null, which clears any previous selection and emits
        // an empty selection result.
        val selectedEntity = entities.firstOrNull({ it.selected })
        selectEntity(selectedEntity)

        entities.filterIsInstance<AnimatedEntity>().forEach {
            it.animator.attachTo(this@MotionView)
            it.animator.start()
        }

        val action = entitiesAndAction.action
        when (action) {
            is EditAction.Add -> {
                val actionEntity = action.entity
                // first throws NoSuchElementException if the added entity's localId is not in the
                // new list.
                val entityIndex = entities.first { it.localId == actionEntity.localId }
                selectEntity(entityIndex)
            }
            is EditAction.Delete -> {
                val actionEntity = action.entity
                // The deleted entity is looked up in the previous list because the new list no
                // longer contains it.
                val entityIndex = findEntityByLocalId(actionEntity.localId, oldEntities)
                entityIndex?.release()
            }
            else -> {}
        }
        // Emits the current size if any entity was sized for a different canvas. For example, an
        // entity with canvasWidth 0 in a view 1080 wide triggers an emit.
        if (entities.any { it.canvasWidth != width || it.canvasHeight != height }) {
            motionViewEvents.canvasSizeEvents.onNext(MotionViewEvents.CanvasSize(width, height))
        }
        invalidate()
    }

    /**
     * Returns every entity under the point, topmost first. The list is reversed because
     * dispatchDraw paints later entities over earlier ones. As a side effect it refreshes each
     * entity's matrix and its pointA to pointD corners.
     */
    fun findEntitiesAt(x: Float, y: Float): ArrayList<Entity> {
        val point = PointF(x, y)
        val list = ArrayList<Entity>()
        val entities = entities.reversed()
        for (entity in entities) {
            entity.updateMatrix()
            val matrix: Matrix = entity.matrix
            // srcPoints holds four x,y pairs, and mapping them gives the corners A, B, C and D in
            // view coordinates.
            matrix.mapPoints(entity.destPoints, entity.srcPoints)
            entity.pointA.x = entity.destPoints[0]
            entity.pointA.y = entity.destPoints[1]

            entity.pointB.x = entity.destPoints[2]
            entity.pointB.y = entity.destPoints[3]

            entity.pointC.x = entity.destPoints[4]
            entity.pointC.y = entity.destPoints[5]

            entity.pointD.x = entity.destPoints[6]
            entity.pointD.y = entity.destPoints[7]

            val isInTriangle1 = TriangleUtils.isPointInTriangle(
                pt = point,
                v1 = entity.pointA,
                v2 = entity.pointB,
                v3 = entity.pointC
            )
            val isInTriangle2 = TriangleUtils.isPointInTriangle(
                pt = point,
                v1 = entity.pointA,
                v2 = entity.pointD,
                v3 = entity.pointC
            )
            // The quad is split along diagonal A–C into triangles ABC and ADC, so a rotated
            // rectangle is hit-tested correctly.
            val inside = isInTriangle1 || isInTriangle2
            if (inside) {
                list.add(entity)
            }
        }
        return list
    }

    fun releaseEntities() {
        for (entity in entities) {
            entity.release()
        }
    }

    /**
     * The previous entity's flag is cleared before the new one is set, so at most one entity is
     * flagged. An event is emitted even when null or the same entity is passed.
     */
    fun selectEntity(entity: Entity?) {
        selectedEntity?.selected = false
        entity?.selected = true

        selectedEntity = entity
        invalidate()
        motionViewEvents.selectionEvents.onNext(entity.toResult())
    }

    init {
        // Clears the no-draw flag so this view takes part in its own drawing pass.
        this.setWillNotDraw(false)
        val mScaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
        val rotateDetector: RotateGestureDetector =
            RotateGestureDetector(context, RotateListener())
        val moveDetector: MoveGestureDetector =
            MoveGestureDetector(context, MoveListener())
        val singleTapUpDetector: CompatGestureDetector = CompatGestureDetector(
            context, TapListener()
        )

        this.setOnTouchListener(
            MotionViewTouchListener(
                this@MotionView,
                rotateDetector,
                mScaleDetector,
                moveDetector,
                singleTapUpDetector
            )
        )
        this.invalidate()
    }

    /**
     * Entities are drawn after the children, so they appear above them. While locked, a null paint
     * is passed instead of bitmapPaint.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (entity in entities) {
            entity.draw(canvas, if (isLocked) null else this.viewConfig.bitmapPaint)
        }
    }

    /**
     * Any drawable's invalidation redraws the whole view, whichever drawable asked.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        this.invalidate()
    }

    /**
     * While locked, every touch is taken from the children and handled by this view's touch
     * listener.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return this.isLocked
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        clipRect.set(0, 0, width, height)
        this.clipBounds = clipRect

        // A zero size is ignored. The event is skipped only when entities exist and all already
        // match the size, so an empty list still emits.
        if (width > 0 && height > 0) {
            if (entities.isNotEmpty() && entities.all { it.canvasWidth == width && it.canvasHeight == height }) {
                return
            }
            motionViewEvents.canvasSizeEvents.onNext(MotionViewEvents.CanvasSize(width, height))
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    inner class MoveListener : MoveGestureDetector.SimpleOnMoveGestureListener() {
        override fun onMove(detector: MoveGestureDetector) {
            // focusDelta is in pixels, while layer x and y are fractions of the canvas, which is
            // why the translations below divide by width and height.
            val focusDelta = detector.focusDelta
            if (selectedEntity == null || selectedEntity!!.layer.isLocked) {
                return
            }
            // This is the entity's would-be centre. With width 200, baseScale 1, canvasWidth 1000,
            // layer.x 0.5 and delta 10, it is 100 + 500 + 10 = 610.
            val sourceTranslateX =
                selectedEntity!!.width * selectedEntity!!.baseScale * 0.5f + selectedEntity!!.canvasWidth * selectedEntity!!.layer.x + focusDelta.x
            val sourceTranslateY =
                selectedEntity!!.height * selectedEntity!!.baseScale * 0.5f + selectedEntity!!.canvasHeight * selectedEntity!!.layer.y + focusDelta.y
            // A move is blocked only when the centre is past an edge and the delta points further
            // out. Dragging back toward the canvas is always allowed.
            val outOfCanvasX =
                (sourceTranslateX < 0) && (focusDelta.x <= 0) || (
                        sourceTranslateX > width) && (focusDelta.x >= 0)
            val outOfCanvasY =
                (sourceTranslateY < 0) && (focusDelta.y <= 0) || (
                        sourceTranslateY > height) && (focusDelta.y >= 0)

            var onlyMovedX = false
            if (!outOfCanvasX) {
                selectedEntity!!.layer.postTranslate(focusDelta.x / width, 0f)
                onlyMovedX = true
            }
            if (!outOfCanvasY) {
                selectedEntity!!.layer.postTranslate(0f, focusDelta.y / height)
            }
            // onlyMovedX is true exactly when X moved, so this redraws if either axis moved.
            if (!outOfCanvasY || onlyMovedX) {
                invalidate()
            }
        }
    }

    inner class RotateListener : RotateGestureDetector.SimpleOnRotateGestureListener() {
        override fun onRotateBegin(detector: RotateGestureDetector): Boolean {
            return rotateEntity(detector)
        }

        override fun onRotate(detector: RotateGestureDetector): Boolean {
            return rotateEntity(detector)
        }

        /**
         * Every early exit returns true. Only the hold at an upright angle returns false.
         */
        private fun rotateEntity(detector: RotateGestureDetector): Boolean {
            if (selectedEntity == null) {
                return true
            }
            if (selectedEntity!!.layer.isLocked) {
                return true
            }
            if (detector.angleDelta() == 0f) {
                return true
            }
            val layer = selectedEntity!!.layer
            val entityAngle: Float = layer.rotationInDegrees
            // At 0 or 360 degrees, turns smaller than 6 degrees are ignored, so an upright entity
            // resists small accidental twists.
            if ((entityAngle == 0f || entityAngle == 360f) && abs(detector.angleDelta()) < 6) {
                return false
            }
            // This is the snap to upright. With an angle of 3 and a delta of 1, |3−1| = 2 < 6 and
            // |1| < 2, so the rotation becomes 3 + −3 = 0 and haptic feedback fires.
            if (abs(entityAngle - detector.angleDelta()) < 6 && abs(detector.angleDelta()) < 2) {
                layer.rotationInDegrees = layer.rotationInDegrees + -entityAngle
                layer.rotationInDegrees = layer.rotationInDegrees % 360
                HapticFeedback.perform(context)
            } else {
                layer.rotationInDegrees = layer.rotationInDegrees + -detector.angleDelta()
                // Kotlin's % keeps the sign of the dividend, so the rotation stays within (−360,
                // 360) and a negative angle stays negative.
                layer.rotationInDegrees = layer.rotationInDegrees % 360
            }
            invalidate()
            return true
        }
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (selectedEntity == null) {
                return true
            }
            if (selectedEntity!!.layer.isLocked) {
                return true
            }
            val layer: EntityTransform = selectedEntity!!.layer
            val scaleFactor = detector.scaleFactor
            // The new scale is applied only if both scaled ratios stay within the min and max
            // relative size. For example, scale 1 × factor 1.2 × widthRatio 0.5 gives w = 0.6.
            // Otherwise this step is dropped, but the view still redraws.
            val newScale = layer.scale * scaleFactor
            val w = newScale * layer.widthRatio
            val h = newScale * layer.heightRatio

            val withinBoundsWidth = w <= layer.maxRelativeSize && layer.minRelativeSize <= w
            val withinBoundsHeight = h <= layer.maxRelativeSize && layer.minRelativeSize <= h
            if (withinBoundsWidth && withinBoundsHeight) {
                layer.scale = newScale
            }
            invalidate()
            return true
        }
    }

    inner class TapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // The tap is hit-tested twice: the topmost entity is selected, then reported as the
            // tap. Tapping empty space clears the selection and emits an empty tap.
            selectEntity(findEntitiesAt(e.x, e.y).firstOrNull())
            val entities = findEntitiesAt(e.x, e.y)

            motionViewEvents.tapEvents.onNext(entities.firstOrNull().toResult())
            return true
        }
    }
}
