/*
 * Wraps a window's callback so that touch input can be observed while every callback still reaches
 * the original delegate. Only dispatchTouchEvent does extra work. It feeds each motion event to a
 * gesture detector, whose listener reports single taps through onTouch, and then hands the same
 * event to the delegate and returns the delegate's result unchanged. All other methods pass their
 * arguments straight through and return whatever the delegate returns.
 */
package norlavo

import android.graphics.Point
import android.view.ActionMode
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

/**
 * The delegate receives every callback. onTouch is public so GestureListener can call it with each
 * tap point.
 */
internal class WindowCallbackWrapper(private val delegate: Window.Callback,
                                     val onTouch: (Point) -> Unit,
                                     onSwipe: (Pair<Point, Point>) -> Unit): Window.Callback {
        /**
         * Because this is lateinit, reading it before it has been assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onStateChanged: (SessionRecorder.InputEvent) -> Unit
        /**
         * Created once with this wrapper as owner, so taps reach onTouch; the detector keeps
         * gesture state across the events of one touch sequence.
         */
        private val gestureDetector = GestureDetector(null, GestureListener(this))
    /**
     * Non-touch motion events bypass the gesture detector.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return delegate.dispatchGenericMotionEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return delegate.dispatchKeyEvent(event)
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        return delegate.dispatchKeyShortcutEvent(event)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return delegate.dispatchPopulateAccessibilityEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The detector sees the event first and its result is ignored, so recording taps never
        // changes whether the app consumes the touch.
        gestureDetector?.onTouchEvent(event)
        return delegate.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        return delegate.dispatchTrackballEvent(event)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        delegate.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        delegate.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        delegate.onAttachedToWindow()
    }

    override fun onContentChanged() {
        delegate.onContentChanged()
    }

    override fun onCreatePanelMenu(featureId: Int, p1: Menu): Boolean {
        return delegate.onCreatePanelMenu(featureId, p1)
    }

    override fun onCreatePanelView(featureId: Int): View? {
        return delegate.onCreatePanelView(featureId)
    }

    override fun onDetachedFromWindow() {
        delegate.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, p1: MenuItem): Boolean {
        return delegate.onMenuItemSelected(featureId, p1)
    }

    override fun onMenuOpened(featureId: Int, p1: Menu): Boolean {
        return delegate.onMenuOpened(featureId, p1)
    }

    override fun onPanelClosed(featureId: Int, p1: Menu) {
        delegate.onPanelClosed(featureId, p1)
    }

    override fun onPreparePanel(featureId: Int, view: View?, p2: Menu): Boolean {
        return delegate.onPreparePanel(featureId, view, p2)
    }

    override fun onSearchRequested(): Boolean {
        return delegate.onSearchRequested()
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        delegate.onWindowAttributesChanged(attrs)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        delegate.onWindowFocusChanged(hasFocus)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        return delegate.onWindowStartingActionMode(callback)
    }

    /**
     * Each onSearchRequested overload forwards to the matching delegate overload.
     */
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        return delegate.onSearchRequested(searchEvent)
    }

    /**
     * The same holds for the two onWindowStartingActionMode overloads; the type argument is passed
     * through as received.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        return delegate.onWindowStartingActionMode(callback, type)
    }
    
}
