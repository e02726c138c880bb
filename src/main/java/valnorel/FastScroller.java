/*
 * The owning list view feeds it scroll positions through onScroll and touch events through
 * onInterceptTouchEvent and onTouchEvent, and calls draw on its canvas. The state they share is
 * thumbY, visible, dragging and sectionText. onScroll decides visibility and places the thumb from
 * the first visible item. A drag moves the thumb under the finger and turns its position into a
 * fraction of the list for scrollTo, which also picks the overlay label. draw paints the thumb,
 * plus a centred square with the label while dragging; stop hides everything.
 */
package valnorel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.SectionIndexer;

import com.valnorel.android.widget.IndexerListView;

/**
 * The thumb at the right edge of a long indexed list: dragging it jumps through the list, by
 * section when the adapter has sections, and shows the section it is on.
 */
public final class FastScroller {

    /** Shown only when the list is this many screens long. */
    private static final int MIN_PAGES = 4;
    /**
     * ARGB colours, both partly transparent.
     */
    private static final int THUMB_COLOR = 0xAA888888;
    private static final int OVERLAY_COLOR = 0xCC333333;

    private final IndexerListView list;
    private final float thumbWidth;
    private final float thumbHeight;
    private final float overlaySize;
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float thumbY;
    private boolean visible;
    private boolean dragging;
    private String sectionText;

    public FastScroller(Context context, IndexerListView list) {
        this.list = list;
        // Sizes are dp scaled to the screen: at density 2 the thumb is 48 by 96 px and the overlay
        // 192 px square.
        float density = context.getResources().getDisplayMetrics().density;
        thumbWidth = 24 * density;
        thumbHeight = 48 * density;
        overlaySize = 96 * density;
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Label text is half the overlay's side.
        textPaint.setTextSize(overlaySize / 2);
    }

    public final void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Integer division: 100 items with 20 visible gives 5 pages and shows the thumb, while 79
        // with 20 gives 3 and hides it. No visible items hides it.
        visible = visibleItemCount > 0 && totalItemCount / visibleItemCount >= MIN_PAGES;
        // While dragging, the finger owns thumbY. The count check keeps the divisor below above
        // zero.
        if (visible && !dragging && totalItemCount > visibleItemCount) {
            // The thumb top travels over the list height minus the thumb: height 800, thumb 96,
            // first item 40 of 100 with 20 visible gives 704 * 40 / 80 = 352.
            thumbY = (list.getHeight() - thumbHeight) * firstVisibleItem / (totalItemCount - visibleItemCount);
        }
    }

    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // A press that lands on the thumb starts a drag and claims the gesture from the list.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && isOnThumb(event.getX(), event.getY())) {
            dragging = true;
            return true;
        }
        return false;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down is handled exactly as in interception, so a press on the thumb starts the
                // drag here too.
                return onInterceptTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float range = list.getHeight() - thumbHeight;
                    // Keeps the finger at the thumb's middle, clamped so the thumb stays inside
                    // the list.
                    thumbY = Math.max(0, Math.min(range, event.getY() - thumbHeight / 2));
                    // When the list is no taller than the thumb the range is zero or negative, and
                    // the list jumps to the top.
                    scrollTo(range > 0 ? thumbY / range : 0);
                    list.invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Dropping the label hides the overlay on the next draw.
                    sectionText = null;
                    list.invalidate();
                    return true;
                }
                return false;
            default:
                // Other actions, such as extra pointers, stay consumed while a drag is on.
                return dragging;
        }
    }

    public final void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        int width = list.getWidth();
        rect.set(width - thumbWidth, thumbY, width, thumbY + thumbHeight);
        thumbPaint.setColor(THUMB_COLOR);
        // The thumb is pinned to the right edge, with corners a quarter of its width.
        canvas.drawRoundRect(rect, thumbWidth / 4, thumbWidth / 4, thumbPaint);
        if (dragging && sectionText != null) {
            float left = (width - overlaySize) / 2;
            float top = (list.getHeight() - overlaySize) / 2;
            rect.set(left, top, left + overlaySize, top + overlaySize);
            thumbPaint.setColor(OVERLAY_COLOR);
            canvas.drawRoundRect(rect, overlaySize / 8, overlaySize / 8, thumbPaint);
            // drawText takes a baseline, so shifting by half of ascent plus descent centres the
            // text vertically.
            canvas.drawText(sectionText, rect.centerX(), rect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2,
                    textPaint);
        }
    }

    public final void stop() {
        visible = false;
        dragging = false;
        sectionText = null;
        list.invalidate();
    }

    private boolean isOnThumb(float x, float y) {
        // Only the right-hand strip of thumb width counts, from the thumb's top to its bottom.
        return visible && x >= list.getWidth() - thumbWidth && y >= thumbY && y <= thumbY + thumbHeight;
    }

    /**
     * Jumps to the fraction of the list, at the start of the section there when there are
     * sections.
     */
    private void scrollTo(float fraction) {
        Adapter adapter = list.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int count = adapter.getCount();
        // A fraction of 0.5 of 37 items gives 18. A fraction of 1 would give 37, so it is clamped
        // to the last item, 36.
        int position = Math.min(count - 1, (int) (fraction * count));
        SectionIndexer indexer = adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
        Object[] sections = indexer != null ? indexer.getSections() : null;
        // A single section gives no useful jump, so the item position is used directly and no
        // label is shown.
        if (sections != null && sections.length > 1) {
            // With 26 sections and a fraction of 0.5 this is section 13. Its start replaces the
            // item position unless the indexer returns a negative position.
            int section = Math.min(sections.length - 1, (int) (fraction * sections.length));
            int sectionPosition = indexer.getPositionForSection(section);
            if (sectionPosition >= 0) {
                position = sectionPosition;
            }
            sectionText = String.valueOf(sections[section]);
        } else {
            sectionText = null;
        }
        // Puts the chosen item at the top edge of the list.
        list.setSelectionFromTop(position, 0);
    }
}
