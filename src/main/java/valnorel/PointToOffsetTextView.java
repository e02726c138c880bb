/*
 * Multi-token autocomplete text view that maps a point to the character offset under it. It
 * subtracts padding, clamps the point into the text area and adds the scroll offset. It then asks
 * the Layout for the line and the offset along that line. Before any layout exists, it returns -1.
 */
package valnorel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

public class PointToOffsetTextView extends MultiAutoCompleteTextView {

	public PointToOffsetTextView(Context context) {
		super(context);
	}

	public PointToOffsetTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final int getOffsetForPoint(float x, float y) {
		if (getLayout() == null) {
			return -1;
		} else {
			// Example: y=5 with top padding 10 becomes 0, the first row of the text area.
			y = Math.max(0.0f, y - (float) getTotalPaddingTop());
			// Capping at height minus bottom padding minus one keeps y inside the visible text
			// area before the scroll is added.
			y = Math.min(getHeight() - getTotalPaddingBottom() - 1, y) + getScrollY();
			int line = getLayout().getLineForVertical((int) y);
			x = Math.max(0.0F, x - (float) getTotalPaddingLeft());
			x = Math.min(getWidth() - getTotalPaddingRight() - 1, x) + getScrollX();
			return getLayout().getOffsetForHorizontal(line, x);
		}
	}
}
