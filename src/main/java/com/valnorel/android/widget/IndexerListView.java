/*
 * A ListView that acts as its own scroll listener, passing the first visible position of each
 * scroll to an optional OnScrollIndexListener and feeding a custom FastScroller.
 * setFastScrollEnabled(true) creates that scroller in place of the platform one. The scroller gets
 * the first chance at touches in both onInterceptTouchEvent and onTouchEvent, and it is drawn on
 * top after the list has drawn itself. Disabling stops the scroller and drops it.
 */
package com.valnorel.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

import valnorel.FastScroller;
import valnorel.OnScrollIndexListener;

/** ListView for index search. */
public class IndexerListView extends ListView implements AbsListView.OnScrollListener {

    private FastScroller fastScroller;

    private boolean fastScrollEnabled;

    private OnScrollIndexListener scrollIndexListener;

    public IndexerListView(Context context) {
        super(context);
        // A list keeps only one scroll listener, so a later setOnScrollListener call replaces this
        // one and stops both the index callbacks and the scroller updates.
        setOnScrollListener(this);
    }

    public IndexerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public IndexerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnScrollListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (fastScroller != null) {
            boolean intercepted = fastScroller.onInterceptTouchEvent(event);
            if (intercepted) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        // A disabled list takes touches only if it is clickable, and the fast scroller does not
        // see them.
        if (!isEnabled()) {
            return isClickable() || isLongClickable();
        }

        if (fastScroller != null) {
            boolean intercepted = fastScroller.onTouchEvent(me);
            if (intercepted) {
                return true;
            }
        }

        return super.onTouchEvent(me);
    }

    /**
     * super is not called, so the platform's built-in fast scroller stays off; the flag is kept
     * here for isFastScrollEnabled. Enabling twice reuses the existing scroller.
     */
    @Override
    public void setFastScrollEnabled(boolean enabled) {
        fastScrollEnabled = enabled;
        if (enabled) {
            if (fastScroller == null) {
                fastScroller = new FastScroller(getContext(), this);
            }
        } else {
            if (fastScroller != null) {
                fastScroller.stop();
                fastScroller = null;
            }
        }
    }

    @Override
    public boolean isFastScrollEnabled() {
        return fastScrollEnabled;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Draw the fast scroller on top.
        if (fastScroller != null) {

            // Translate the canvas to the current scroll position.
            int scrollY = getScrollY();
            // The parent has already shifted the canvas by -scrollY, so translating back by
            // scrollY keeps the scroller in the visible area; with scrollY 30 it is drawn 30
            // pixels lower in content coordinates.
            if (scrollY != 0) {
                int saveCount = canvas.save();
                canvas.translate(0, scrollY);
                fastScroller.draw(canvas);
                canvas.restoreToCount(saveCount);
            } else {
                fastScroller.draw(canvas);
            }

        }
    }

    /**
     * Changes in scroll state are ignored.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // This is called on every scroll callback, which can repeat the same first position, and
        // it runs before the fast scroller is updated.
        if (scrollIndexListener != null) {
            scrollIndexListener.onScrollIndex(firstVisibleItem);
        }

        // Update the fast scroller.
        if (fastScroller != null) {
            fastScroller.onScroll(firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void setOnScrollIndexListener(OnScrollIndexListener onScrollIndexListener) {
        this.scrollIndexListener = onScrollIndexListener;
    }

}
