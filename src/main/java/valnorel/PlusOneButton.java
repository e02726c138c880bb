/*
 * Frame layout that hosts a single child view, built by PlusOneButtonFactory from the size,
 * annotation, URL and request code. Changing the size or annotation rebuilds the child and
 * reattaches the stored click listener. Measuring and layout defer to that child, which fills this
 * view's bounds.
 */
package valnorel;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class PlusOneButton extends FrameLayout {
    private String url;
    View plusOneView;
    private int annotation;
    int activityRequestCode;
    private PlusOneClickListener clickListener;
    private int size;

    /**
     * Removes the old child before adding the new one so children do not pile up, then wraps the
     * saved listener again so it carries over to the new view.
     */
    private void updateButton(Context context) {
        if (plusOneView != null) {
            removeView(plusOneView);
        }
        plusOneView = PlusOneButtonFactory.createView(context, size, annotation, url, activityRequestCode);
        setOnPlusOneClickListener(clickListener);
        addView(plusOneView);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.plusOneView != null) {
            // The child is laid out at 0,0 with this view's own width and height, because the
            // bounds are relative to this view; for example, left 10 and right 110 give a width of
            // 100.
            this.plusOneView.layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = this.plusOneView;
        if (view == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(view, widthMeasureSpec, heightMeasureSpec);
        // Takes on the child's measured size, so the frame never grows beyond its one child.
        setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public final void setAnnotation(int annotation) {
        this.annotation = annotation;
        updateButton(getContext());
    }

    public final void setOnPlusOneClickListener(PlusOneClickListener plusOneClickListener) {
        this.clickListener = plusOneClickListener;
        this.plusOneView.setOnClickListener(new PlusOneClickHandler(this, plusOneClickListener));
    }

    public final void setSize(int size) {
        this.size = size;
        updateButton(getContext());
    }

    protected PlusOneButton() {
        super(null);
    }
}
