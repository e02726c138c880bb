package com.valnorel.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Class that arranges buttons in a 3x4 grid.
 * Used specifically for the 12 keys in the DTMF screen.
 */
public class DTMFGridLayout extends ViewGroup {

    /** Used to take the child views of this class and add them to an array.
     * The indices of this array are arranged sequentially
     * like a 3x4 grid from A to L respectively.
     */
    private View cells[] = new View[12];

    /* Views width and height. */
    private int childWidth;
    private int childHeight;

    /* Cell size including padding. */
    private int cellWidth;
    private int cellHeight;

    /* Desired width and height of the whole grid. */
    private int desiredWidth;
    private int desiredHeight;

    /* Constructors. */
    public DTMFGridLayout(Context context) {
        super(context);
    }

    public DTMFGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DTMFGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        final View views[] = cells;
        // Requires at least twelve children. getChildAt gives null past the child count, so the
        // measure call would throw. measure(0, 0) passes UNSPECIFIED specs, so each child reports
        // its natural size.
        for (int i = 0; i < 12; ++i)  {
            final View cell = getChildAt(i);
            cell.measure(0, 0);
            views[i] = cell;
        }

        /* We assess that the first view is the basis for all measurements */
        final View firstCell = views[0];
        childWidth = firstCell.getMeasuredWidth();
        childHeight = firstCell.getMeasuredHeight();

        // Padding is added per cell. For example, a 100x80 child with 5 padding on every side
        // gives a 110x90 cell and a 330x360 grid.
        cellWidth = childWidth + getPaddingLeft() + getPaddingRight();
        cellHeight = childHeight + getPaddingTop() + getPaddingBottom();
        desiredWidth = cellWidth * 3;   // 3 horizontal cells (numbers: 1,2,3)
        desiredHeight = cellHeight * 4; // 4 vertical rows
    }

    /** Sets cell childerns backgrounds.
     *
     * @param drawableId Background drawable id
     */
    public void setChildrenBackgroundResource(int drawableId) {
        final View views[] = cells;
        // Valid only after onFinishInflate has filled cells.
        for (int i = 0; i < 12; ++i)
            views[i].setBackgroundResource(drawableId);
    }

    /**
     * Layout  cell views using the static width and height.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final View[] views = cells;
        // we add an offset for the padding to consider
        int xOffset = getPaddingLeft();
        // Rows are bottom-aligned: any height beyond desiredHeight goes above the first row. For
        // example, height 400, desired 360 and top padding 5 put the first row at 45.
        int yOffset = (b - t - desiredHeight) + getPaddingTop();
        int viewIndex = 0;
        int cellW = childWidth;
        int cellH = childHeight;
        int cellWStride = cellWidth;
        int cellHStride = cellHeight;

        for (int y = 0; y < 4; ++y)
        {
            for (int x = 0; x < 3; ++x)
            {
                // Cells fill row by row, with indices 0 to 2 forming the top row.
                final View view = views[viewIndex++];
                view.layout(xOffset, yOffset, xOffset + cellW, yOffset + cellH);
                xOffset += cellWStride;
            }
            yOffset += cellHStride;
            xOffset = getPaddingLeft();
        }
    }

    /**
     * Measures the grid from its desired size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // resolveSize keeps the desired size unless the spec is EXACTLY, or AT_MOST with a smaller
        // limit.
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                             resolveSize(desiredHeight, heightMeasureSpec));
    }
}
