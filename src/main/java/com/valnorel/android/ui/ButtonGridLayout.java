/*
 * Places 15 child buttons in a grid of 3 columns by 5 rows anchored to the bottom of the view,
 * with divider images between the cells. onMeasure sizes the view from the visible display frame
 * and derives the cell size and leftover pixels. onFinishInflate captures the first 15 children as
 * buttons, and onLayout positions them along with the dividers. Dividers become children only on
 * the first layout pass; later passes just move them.
 */
package com.valnorel.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vtalk.android.app.R;

/**
 * Provides the layout for the buttons in the dial pad.
 */
public class ButtonGridLayout extends ViewGroup {
    /**
     * 30 dividers fill the grid exactly. Rows 1–4 each have 3 horizontal dividers (12), every row
     * has vertical dividers after columns 1 and 2 (10), and the 8 crossings get corner pieces, for
     * 12 + 10 + 8 = 30.
     */
    private ImageView[] dividers;

    private View[] buttons;

    /**
     * The leftover pixels from the integer division are added to the last row and the last column.
     */
    private int remainderHeight;

    private int remainderWidth;

    private int cellWidth;
    private int cellHeight;

    private int width;
    private int height;

    private boolean dividersAdded;

    private int displayWidth;
    private int displayHeight;

    /**
     * The visible display frame is read once here, and its right and bottom edges serve as the
     * preferred width and height in onMeasure.
     */
    public ButtonGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttons = new View[15];
        dividers = new ImageView[30];
        dividersAdded = false;

        for (int i = 0; i < 30; i++) {
            dividers[i] = new ImageView(context);
        }

        Rect displaySize = new Rect();
        getWindowVisibleDisplayFrame(displaySize);
        displayWidth = displaySize.right;
        displayHeight = displaySize.bottom;
    }

    /** {@inheritDoc} */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View[] reqButtons = buttons;

        // Requires at least 15 children, since each of the first 15 is stored and measured with
        // unspecified specs.
        for (int i = 0; i < 15; i++) {
            reqButtons[i] = getChildAt(i);

            reqButtons[i].measure(0, 0);
        }
    }

    /**
     * Applies only to the 15 buttons, not to the divider images.
     */
    public void setChildrenBackgroundResource(int resId) {
        for (View button : buttons) {
            button.setBackgroundResource(resId);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final View[] reqButtons = buttons;

        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();

        final int width3 = cellWidth;
        final int height5 = cellHeight;

        int left = paddingLeft;
        // The grid is anchored to the bottom of the given bounds. For example, bounds 0..1000 with
        // a measured height of 800 and no padding start the first row at 200.
        int top = b - t - this.height + paddingTop;

        int dividerCount = 0;

        int xDivider = 0, yDivider = 0;

        ImageView bg;

        // i counts buttons row by row, so the cell in row y and column x holds button (y-1)*3 +
        // (x-1).
        for (int i = 0, y = 1; y <= 5; y++) {
            int bottom = top + height5;

            if (y == 5) {
                bottom += remainderHeight;
            }

            if (y != 5) {
                xDivider = 1;
            } else {
                xDivider = 0;
            }

            // Cells leave one pixel for the neighbouring divider lines
            int rowTop;

            // Cells give up the pixel next to each horizontal divider. Row 1 loses its bottom
            // pixel, middle rows lose both edges and row 5 loses its top. With 100 px rows and top
            // 0, row 1 spans 0..99, its divider 99..101, and row 2 starts at 101.
            switch (y) {
                case 1:
                    bottom--;
                    rowTop = top;
                    break;
                case 5:
                    rowTop = top + 1;
                    break;
                default:
                    rowTop = top + 1;
                    bottom--;
            }

            for (int x = 1; x <= 3; x++) {
                int j2 = left + width3;

                yDivider = 0;

                // The third column absorbs remainderWidth and gets no vertical divider after it.
                if (x == 3) {
                    j2 += remainderWidth;
                }

                int i2;

                switch (x) {
                    case 1:
                        j2--;
                        yDivider = 1;
                        i2 = left;
                        break;

                    case 2:
                        i2 = left + 1;
                        j2--;
                        yDivider = 1;
                        break;

                    case 3:
                        i2 = left + 1;
                        break;

                    default:
                        i2 = left;
                }

                reqButtons[i].layout(i2, rowTop, j2, bottom);

                if (xDivider != 0) {
                    bg = dividers[dividerCount];

                    bg.setImageResource(R.drawable.dialpad_divider_x);
                    bg.setScaleType(ImageView.ScaleType.FIT_XY);

                    addDividerView(bg);

                    dividerCount++;

                    // The horizontal divider is a 2 px strip under the cell, spanning the cell's
                    // width.
                    bg.layout(i2, bottom, j2, bottom + 2);
                }

                if (yDivider != 0) {
                    bg = dividers[dividerCount];

                    bg.setImageResource(R.drawable.dialpad_divider_y);
                    bg.setScaleType(ImageView.ScaleType.FIT_XY);

                    addDividerView(bg);

                    dividerCount++;

                    // The vertical divider is a 2 px strip at the cell's right edge; a corner
                    // piece fills the 2×2 square where both strips meet.
                    bg.layout(j2, rowTop, j2 + 2, bottom);

                    if (xDivider != 0) {
                        bg = dividers[dividerCount];

                        bg.setImageResource(R.drawable.dialpad_divider_xy);

                        addDividerView(bg);

                        dividerCount++;

                        bg.layout(j2, bottom, j2 + 2, bottom + 2);
                    }
                }

                left += width3;
                i++;
            }

            top += height5;
            left = paddingLeft;
        }

        // Set after the first pass so addDividerView stops adding the same dividers again.
        dividersAdded = true;
    }

    private void addDividerView(ImageView dividerView) {
        if (dividersAdded == false) {
            addView(dividerView);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // resolveSize asks for the display size but stays within the parent's constraints. For
        // example, a height of 1001 gives rows of 200 px with 1 px left over for row 5.
        int w = resolveSize(displayWidth, widthMeasureSpec);
        int h = resolveSize(displayHeight, heightMeasureSpec);
        setMeasuredDimension(w, h);
        width = w;
        height = h;

        cellWidth = width / 3;
        cellHeight = height / 5;

        remainderWidth = width % 3;
        remainderHeight = height % 5;
    }
}
