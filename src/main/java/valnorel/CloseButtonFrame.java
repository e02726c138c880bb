package valnorel;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * Simple frame layout that holds a centered "close" button.
 */
public final class CloseButtonFrame
	extends FrameLayout
	implements View.OnClickListener {

	/**
	 * The activity within which this frame is displayed.
	 */
	private final Activity activity;

	/**
	 * The close button belonging to this frame.
	 */
	private final ImageButton closeButton;

	/**
	 * Creates a new frame holding a close button of the provided size.
	 *
	 * @param activity The activity that owns the frame.
	 * @param closeBtnSize The size of the close button in dps.
	 */
	public CloseButtonFrame(Activity activity, int closeBtnSize) {
		super(activity);
		this.activity = activity;

		// Clicks on the frame itself also finish the activity, not only clicks on the button.
		setOnClickListener(this);
		closeButton = new ImageButton(activity);
		closeButton.setImageResource(android.R.drawable.btn_dialog);
		// A fully transparent background leaves only the icon visible.
		closeButton.setBackgroundColor(0x00000000);
		closeButton.setOnClickListener(this);
		closeButton.setPadding(0, 0, 0, 0);

		// Converts to pixels before layout, so a value of 30 becomes 60 px on a screen with
		// density 2.0.
		closeBtnSize = AdUtils.dpToPx(activity, closeBtnSize);
		addView(closeButton, new FrameLayout.LayoutParams(
				closeBtnSize, closeBtnSize, Gravity.CENTER));
	}

	/**
	 * Hides or shows the close button depending on the status property. If
	 * status is true, the close button will be hidden. If status is false,
	 * the close button will become visible.
	 */
	public final void setCloseButtonHidden(boolean status) {
		// INVISIBLE keeps the button's space in the layout, so hiding it does not resize the
		// frame.
		closeButton.setVisibility(status ? View.INVISIBLE : View.VISIBLE);
	}

	/**
	 * Finishes the hosting activity in response to a click.
	 */
	@Override public final void onClick(View v) {
		activity.finish();
	}

}
