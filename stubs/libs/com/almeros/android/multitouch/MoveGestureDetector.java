// Stand-in for android-gesture-detectors (com.almeros.android.multitouch, not served): MoveGestureDetector with the members the app calls.
package com.almeros.android.multitouch;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveGestureDetector {

    public interface OnMoveGestureListener {
        boolean onMove(MoveGestureDetector detector);

        boolean onMoveBegin(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }

        public boolean onMoveBegin(MoveGestureDetector detector) {
            return true;
        }

        public void onMoveEnd(MoveGestureDetector detector) {
        }
    }

    private final Context context;
    private final OnMoveGestureListener listener;
    private final PointF focusDelta = new PointF();
    private final PointF prevFocus = new PointF();
    private boolean inProgress;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Movement of the focus point since the last event the listener accepted (onMove returned true). */
    public PointF getFocusDelta() {
        return focusDelta;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                focusOf(event, -1, prevFocus);
                focusDelta.set(0f, 0f);
                inProgress = listener.onMoveBegin(this);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                focusOf(event, -1, prevFocus);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                focusOf(event, event.getActionIndex(), prevFocus);
                break;
            case MotionEvent.ACTION_MOVE:
                PointF focus = focusOf(event, -1, new PointF());
                focusDelta.set(focus.x - prevFocus.x, focus.y - prevFocus.y);
                if (inProgress && listener.onMove(this)) {
                    prevFocus.set(focus);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onMoveEnd(this);
                }
                inProgress = false;
                focusDelta.set(0f, 0f);
                break;
            default:
                break;
        }
        return true;
    }

    private static PointF focusOf(MotionEvent event, int skipIndex, PointF out) {
        float sumX = 0f;
        float sumY = 0f;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skipIndex) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
            count++;
        }
        if (count > 0) {
            out.set(sumX / count, sumY / count);
        }
        return out;
    }
}
