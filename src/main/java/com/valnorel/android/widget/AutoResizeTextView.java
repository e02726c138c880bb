package com.valnorel.android.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import valnorel.VideoEventListener;

/**
 * A text view that resizes its text automatically, to fit the view dimensions.
 * The text size will be set to be as large as possible, up to a maximum size
 * supplied to the view.
 * 
 * All text is resized based on the views current dimensions, therefore if the
 * size of this view is changed, make sure to call resizeText.
 */
public class AutoResizeTextView extends TextView {
    /**
     * Whether the text must be resized on the next layout. Set when the text
     * or the view's dimensions change and cleared after resizing.
     */
    private boolean needsResize = false;

    /** The maximum text size to use. */
    private float maxTextSize = 0.0f;

    /** The minimum text size to use. */
    private float minTextSize = 1.0f;

    /** The spacing multiplier to use. */
    private float lineSpacingMultiplier = 1.0f;

    /** The additional spacing to use. */
    private float lineSpacingExtra = 0.0f;

    /** Should an ellipsis be added to long text. */
    private boolean addEllipsis = true;

    private VideoEventListener resizeListener;

    /**
     * The last text size set by callers, in pixels. Every text change restores it, so shrinking
     * always starts from this size.
     */
    private float originalTextSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        originalTextSize = this.getTextSize();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        needsResize = true;
        // Text is restored to the full size so new text is fitted from scratch, not from the size
        // the previous text was shrunk to. maxTextSize is reset here too, which discards any
        // earlier setMaxTextSize value.
        if (originalTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            maxTextSize = originalTextSize;
        }

    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // Only a real change in dimensions forces a refit.
        if (w != oldw || h != oldh) {
            needsResize = true;
        }
    }

    public void setOnResizeListener(VideoEventListener l) {
        resizeListener = l;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        originalTextSize = this.getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        originalTextSize = this.getTextSize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;
    }

    /**
     * Set the upper text size limit and invalidate the view.
     * 
     * @param maxTextSize
     *            The upper text size limit.
     */
    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        requestLayout();
        invalidate();
    }

    /**
     * Return upper text size limit.
     */
    public float getMaxTextSize() {
        return maxTextSize;
    }

    /**
     * Set the lower text size limit and invalidate the view.
     * 
     * @param minTextSize
     *            The lower text size limit.
     */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        requestLayout();
        invalidate();
    }

    /**
     * Return lower text size limit.
     */
    public float getMinTextSize() {
        return minTextSize;
    }

    /**
     * Set flag to add ellipsis to text that overflows at the smallest text
     * size.
     * 
     * @param addEllipsis
     *            Whether to add the ellipsis.
     */
    public void setAddEllipsis(boolean addEllipsis) {
        this.addEllipsis = addEllipsis;
    }

    /**
     * Return flag to add ellipsis to text that overflows at the smallest text
     * size.
     */
    public boolean getAddEllipsis() {
        return addEllipsis;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || needsResize) {
            // Compound padding includes any compound drawables. resizeText uses plain padding
            // instead.
            int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
            resizeTextToFit(widthLimit, heightLimit);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Resize the text size with default width and height
     */
    public final void resizeText() {
        int heightLimit = getHeight() - getPaddingBottom() - getPaddingTop();
        int widthLimit = getWidth() - getPaddingLeft() - getPaddingRight();
        resizeTextToFit(widthLimit, heightLimit);
    }

    /**
     * Resize a text to fit a given size.
     */
    private void resizeTextToFit(final int widthLimit, final int heightLimit) {
        CharSequence text = getText();
        // Do not resize if the view does not have dimensions or there is no
        // text or if the original text size is 0
        if (text == null || text.length() == 0 || heightLimit <= 0 || widthLimit <= 0 || originalTextSize == 0) {
            return;
        }

        // Get the text view's paint object
        TextPaint textPaint = getPaint();

        // Store the current text size
        float oldTextSize = textPaint.getTextSize();

        // If there is a max text size set, use the lesser of that and the
        // default text size
        float targetTextSize = originalTextSize;
        // A maxTextSize of 0 or less means no upper cap.
        if (maxTextSize > 0) {
            targetTextSize = Math.min(originalTextSize, maxTextSize);
        }
        float textHeight;
        // Get the required text height
        while (true) {
            textPaint.setTextSize(targetTextSize);
            StaticLayout layout = new StaticLayout(text, textPaint, widthLimit, Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier, lineSpacingExtra, true);
            textHeight = layout.getHeight();

            // Until we either fit within our text view or we had reached our
            // min text size, incrementally try smaller sizes
            if (textHeight <= heightLimit || !(targetTextSize > minTextSize)) {
                break;
            }
            // Shrinks 2 px per attempt, clamped at the minimum. Target 20 with min 5 tries 20, 18,
            // …, 6, 5.
            targetTextSize = Math.max(targetTextSize - 2, minTextSize);
        }

        // If we had reached our minimum text size and still don't fit, append
        // an ellipsis
        if (addEllipsis && targetTextSize == minTextSize && textHeight > heightLimit) {
            // Update displayed text with ellipsis
            StaticLayout layout = new StaticLayout(text, textPaint, widthLimit, Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier, lineSpacingExtra, false);
            if (layout.getLineCount() > 0) {
                // Get the end of the line where ellipsis will be added
                int end = layout.getLineForVertical(heightLimit) - 1;

                // If no line fits, clear the text
                if (end < 0) {
                    setText("");
                } else {
                    // Truncate the text
                    int start = layout.getLineStart(end);
                    int lineend = layout.getLineEnd(end);
                    float lineWidth = layout.getLineWidth(end);
                    float ellipseWidth = textPaint.measureText("...");
                    // Characters are dropped from the end of the last visible line until the line
                    // plus "..." fits within widthLimit.
                    while (widthLimit < (lineWidth + ellipseWidth)) {
                        lineend--;
                        lineWidth = textPaint.measureText(text.subSequence(start, lineend + 1).toString());
                    }

                    // setText triggers onTextChanged, which restores originalTextSize and flags a
                    // resize. The size is reapplied and the flag cleared below, so the truncated
                    // text is not refitted.
                    setText(text.subSequence(0, lineend) + "...");
                }
            }
        }

        // Apply the final text size and line spacing
        textPaint.setTextSize(targetTextSize);
        setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);

        if (resizeListener != null) {
            VideoEventListener listener = resizeListener;
        }

        // Reset force resize flag
        needsResize = false;
    }
}
