/*
 * A drag begins in onInterceptTouchEvent or in onTouchEvent, whichever sees the qualifying move
 * first. Both work from the row and y recorded on ACTION_DOWN in onInterceptTouchEvent. Once
 * dragging, onTouchEvent consumes every event, resolves the target row on ACTION_UP and calls the
 * listener, and an up or a cancel clears the drag state. Without a drop listener no drag starts
 * and the list scrolls normally.
 */
package com.valnorel.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

import valnorel.DropListener;

/**
 * A list whose rows can be dragged to another place: a row pressed and moved up or down past the
 * touch slop is dropped on the row under the finger when it is let go, and the drop listener is
 * told both positions.
 */
public class TouchListView extends ListView {
    private DropListener dropListener;
    /**
     * Scaled for the screen density and read once, at construction.
     */
    private final int touchSlop;
    /**
     * INVALID_POSITION when the press was not on a row, which blocks a drag.
     */
    private int dragFrom = INVALID_POSITION;
    private float downY;
    private boolean dragging = false;

    public TouchListView(Context context) {
        this(context, null);
    }

    public TouchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The pressed row and y are recorded for every gesture, and super still receives
                // the down below.
                dragFrom = pointToPosition((int) ev.getX(), (int) ev.getY());
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture from the row's child, and the list
                // then receives it in onTouchEvent.
                if (startsDrag(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * A move past the touch slop from a pressed row starts its drag. The list sees it here when a
     * row's child took the press, else in onTouchEvent.
     */
    private boolean startsDrag(MotionEvent ev) {
        // With a slop of 16 and downY at 100, a move to 117 starts the drag and 116 does not; the
        // direction does not matter.
        if (dropListener != null && dragFrom != INVALID_POSITION
                && Math.abs(ev.getY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            if (ev.getAction() != MotionEvent.ACTION_MOVE || !startsDrag(ev)) {
                return super.onTouchEvent(ev);
            }
            // The list took the press itself: it lets go of the row as the drag starts.
            ev.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(ev);
            // Restored so the caller's event object is unchanged after super saw a cancel.
            ev.setAction(MotionEvent.ACTION_MOVE);
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (to == INVALID_POSITION) {
                    // Let go above or below the rows: the first or the last place.
                    to = ev.getY() < downY ? getFirstVisiblePosition() : getLastVisiblePosition();
                }
                // A drop back on the starting row is no move and is not reported.
                if (to != INVALID_POSITION && to != dragFrom) {
                    dropListener.drop(dragFrom, to);
                }
                // Cleared after each drop so the next gesture starts fresh.
                dragging = false;
                dragFrom = INVALID_POSITION;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                dragFrom = INVALID_POSITION;
                break;
            default:
                break;
        }
        return true;
    }
}
