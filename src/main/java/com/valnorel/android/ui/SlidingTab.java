/*
 * Touch handling is split. onInterceptTouchEvent decides on ACTION_DOWN whether a handle's icon
 * was hit and picks the current and other slider, and onTouchEvent then moves the held handle and
 * checks the threshold on each move. tracking marks a gesture this view owns, and triggered
 * ignores further moves after a trigger. initLeftTab and initRightTab must run before measure,
 * layout, the hint setters or reset, because those use both sliders.
 */
package com.valnorel.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vtalk.android.app.R;

import valnorel.OnTriggerListener;

/**
 * The incoming-call slider: an answer handle on the left and a decline handle on the right, each
 * a valnorel.SlidingTab. Dragging a handle two thirds of the way across triggers it: the listener
 * gets onDialTrigger(1) for answer and onDialTrigger(2) for decline, and onGrabbedStateChange
 * while a handle is held (1, 2) or let go (0).
 */
public class SlidingTab extends ViewGroup {

    /**
     * Side arguments passed to each slider's layout.
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    /**
     * The left handle triggers once the finger passes x > 2/3 of the width, and the right once it
     * passes x < 1/3. For a width of 480 that is x > 320 for the left handle and x < 160 for the
     * right.
     */
    private static final float THRESHOLD = 2.0f / 3.0f;

    private valnorel.SlidingTab leftSlider;
    private valnorel.SlidingTab rightSlider;
    private valnorel.SlidingTab currentSlider;
    private valnorel.SlidingTab otherSlider;

    private OnTriggerListener onTriggerListener;
    /**
     * 0 means none held, 1 the left handle and 2 the right; it starts at 0, so a first reset
     * reports nothing.
     */
    private int grabbedState = 0;
    /**
     * True from a hit ACTION_DOWN until a trigger, an up or a cancel.
     */
    private boolean tracking;
    /**
     * Set on a trigger so that later moves of the same gesture are ignored.
     */
    private boolean triggered;
    /**
     * Reused for both hit tests, so a touch allocates no Rect.
     */
    private final Rect tmpRect = new Rect();

    public SlidingTab(Context context) {
        this(context, null);
    }

    public SlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void initLeftTab() {
        leftSlider = new valnorel.SlidingTab(this, R.drawable.jog_tab_left_answer,
                R.drawable.jog_tab_bar_left_answer, R.string.slide_to_answer);
        leftSlider.setIcon(R.drawable.ic_jog_dial_answer);
    }

    public final void initRightTab() {
        rightSlider = new valnorel.SlidingTab(this, R.drawable.jog_tab_right_decline,
                R.drawable.jog_tab_bar_right_decline, R.string.slide_to_decline);
        rightSlider.setIcon(R.drawable.ic_jog_dial_decline);
    }

    public final void setLeftHintText(int resId) {
        leftSlider.setLabelText(resId);
    }

    public final void setRightHintText(int resId) {
        rightSlider.setLabelText(resId);
    }

    public final void setOnTriggerListener(OnTriggerListener listener) {
        onTriggerListener = listener;
    }

    /**
     * Both handles back at rest, nothing held.
     */
    public final void reset() {
        leftSlider.reset();
        rightSlider.reset();
        tracking = false;
        triggered = false;
        setGrabbedState(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        leftSlider.measure();
        rightSlider.measure();
        // The width is at least both icons side by side, otherwise the size given in the spec; the
        // height is the taller icon. With a spec of 480 and icons 120 wide each, the width is 480.
        final int width = Math.max(MeasureSpec.getSize(widthMeasureSpec),
                leftSlider.getIconWidth() + rightSlider.getIconWidth());
        final int height = Math.max(leftSlider.getIconHeight(), rightSlider.getIconHeight());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Sliders are laid out again only when the bounds change.
        if (changed) {
            leftSlider.layout(l, t, r, b, LEFT);
            rightSlider.layout(l, t, r, b, RIGHT);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // After the down, later events are taken from the children only while a gesture is
        // tracked.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return tracking;
        }
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        valnorel.SlidingTab.getIcon(leftSlider).getHitRect(tmpRect);
        final boolean leftHit = tmpRect.contains(x, y);
        valnorel.SlidingTab.getIcon(rightSlider).getHitRect(tmpRect);
        final boolean rightHit = tmpRect.contains(x, y);
        // A second down while tracking, or a down outside both icons, is left to the children.
        if (tracking || (!leftHit && !rightHit)) {
            return false;
        }
        tracking = true;
        triggered = false;
        if (leftHit) {
            currentSlider = leftSlider;
            otherSlider = rightSlider;
            setGrabbedState(1);
        } else {
            currentSlider = rightSlider;
            otherSlider = leftSlider;
            setGrabbedState(2);
        }
        // The held slider goes to state 1 and shows its indicator, and the other handle hides for
        // the duration of the drag.
        currentSlider.setState(1);
        currentSlider.showIndicator();
        otherSlider.hide();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a tracked gesture the view handles touches as a plain ViewGroup.
        if (!tracking) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!triggered) {
                    moveHandle(event.getX());
                    // The threshold is tested against the finger's x, not the icon's position.
                    final float x = event.getX();
                    final boolean reached = currentSlider == leftSlider
                            ? x > THRESHOLD * getWidth()
                            : x < (1.0f - THRESHOLD) * getWidth();
                    if (reached) {
                        triggered = true;
                        // tracking is cleared at the trigger, so the following up takes the
                        // untracked path and is not reset here. Bringing the handles back is left
                        // to reset, which hiding the view calls.
                        tracking = false;
                        currentSlider.setState(2);
                        // Sends 1 for the left handle and 2 for the right, then reports the
                        // grabbed state back at 0.
                        dispatchTrigger(currentSlider == leftSlider ? 1 : 2);
                        setGrabbedState(0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release before the threshold returns the handle to rest and shows the other
                // handle again.
                tracking = false;
                triggered = false;
                otherSlider.show();
                currentSlider.reset();
                currentSlider.hideIndicator();
                currentSlider = null;
                otherSlider = null;
                setGrabbedState(0);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The held handle's icon and label follow the finger sideways.
     */
    private void moveHandle(float x) {
        final ImageView icon = valnorel.SlidingTab.getIcon(currentSlider);
        final TextView label = valnorel.SlidingTab.getLabel(currentSlider);
        // Moves the icon so its centre sits under the finger: with the icon's left at 0, a width
        // of 100 and the finger at 300, deltaX is 300 - 0 - 50 = 250.
        final int deltaX = (int) x - icon.getLeft() - (icon.getWidth() / 2);
        icon.offsetLeftAndRight(deltaX);
        // The label moves by the same amount, so the icon and label stay together.
        label.offsetLeftAndRight(deltaX);
        invalidate();
    }

    private void dispatchTrigger(int whichHandle) {
        if (onTriggerListener != null) {
            onTriggerListener.onDialTrigger(whichHandle);
        }
    }

    private void setGrabbedState(int newState) {
        // The listener is called only on a real change, so repeated 0s from reset and release are
        // reported once.
        if (newState != grabbedState) {
            grabbedState = newState;
            if (onTriggerListener != null) {
                onTriggerListener.onGrabbedStateChange(grabbedState);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // A slider shown again for the next call starts from rest.
        if (changedView == this && visibility != VISIBLE && leftSlider != null) {
            reset();
        }
    }
}
