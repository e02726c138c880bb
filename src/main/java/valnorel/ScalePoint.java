package valnorel;

import android.widget.TextView;

/**
 * position is the amount used as the sku suffix, so 10 means "valnorel_gold_10". textView is its
 * label.
 */
public class ScalePoint {

	private int position;
	private TextView textView;

	public ScalePoint(int position, TextView textView) {

		super();
		this.position = position;
		this.textView = textView;
	}

	public final int getPosition() {

		return position;
	}

	public final TextView getTextView() {

		return textView;
	}
}
