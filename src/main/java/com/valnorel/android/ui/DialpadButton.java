/*
 * Draws one dialpad key as a vertical LinearLayout configured from styled attributes read by
 * index. Rows 1 to 4 show a bold number over a label, while row 5 shows a single icon chosen from
 * the button type and the app's current audio route. On ACTION_DOWN the key swaps in pressed
 * colours or pressed icons; on ACTION_UP it restores them by reapplying the icon and the row
 * gradient, and every event still goes to the superclass. updateIcon is public so the hosting
 * screen can refresh icons after the audio route changes.
 */
package com.valnorel.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import valnorel.TransferMode;

public class DialpadButton extends LinearLayout {
	/**
	 * From attribute 0; on number rows it is the displayed text, and on row 5 only "QRButton",
	 * "backButton" and "dialButton" get an icon.
	 */
	private String buttonType;
	private TextViewDialpadNum numberView;
	private TextView labelView;
	private ImageView iconView;
	/**
	 * From attribute 4; 5 selects the icon layout, and each value from 1 to 5 picks a gradient
	 * background.
	 */
	private int row;
	private final int pressedTextColor;
	private final int pressedLabelColor;
	private final int pressedBackground;
	private final int numberTextColor;
	/**
	 * Taken from a resource flag; while it is false the QR button never gets an image or a
	 * description.
	 */
	private boolean qrEnabled = false;

	public DialpadButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);

		// The reads below use fixed indexes 0 to 5, so they depend on the attribute order in
		// R.styleable.DialpadButton; integer attributes default to 0.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DialpadButton);

		buttonType = typedArray.getString(0);
		int numTextSize = typedArray.getInt(1, 0);
		String labelText = typedArray.getString(2);
		int labelTextSize = typedArray.getInt(3, 0);
		row = typedArray.getInt(4, 0);
		int margin = typedArray.getInt(5, 0);
		
		Resources resources = getResources();
		pressedTextColor = resources.getColor(R.color.dialer_text_color_pressed);
		pressedLabelColor = resources.getColor(R.color.dialer_text_color_pressed);
		pressedBackground = resources.getColor(R.color.dialer_background_color_pressed);
		numberTextColor = resources.getColor(R.color.dialer_number_text_color);
		if (resources.getBoolean(R.bool.enable_qr_button)) {
			qrEnabled = true;
		}

		// Row 5 holds the icon buttons (QR, back, dial)
		if (row != 5) {
			// Built from the button's own attribute set, so the child takes the layout width and
			// height given in the button's XML, with attribute 5 as its top margin.
			LinearLayout.LayoutParams numLayout = new LinearLayout.LayoutParams(
					context, attrs);
			numLayout.setMargins(0, margin, 0, 0);

			numberView = new TextViewDialpadNum(context, attrs);
			numberView.setText(buttonType);
			numberView.setTextSize(numTextSize);
			numberView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			addView(numberView, numLayout);

			LinearLayout.LayoutParams labelLayout = new LinearLayout.LayoutParams(
					context, attrs);
			labelLayout.setMargins(0, margin, 0, 0);

			labelView = new TextView(context);
			if (labelText != null) {
				labelView.setText(labelText);
			}
			labelView.setTextSize(labelTextSize);
			labelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			labelView.setTextColor(getResources().getColor(R.color.dialer_number_text_color));

			addView(labelView, labelLayout);
		} else {
			iconView = new ImageView(getContext());
			updateIcon();
			iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			addView(iconView);
		}

		// Recycled after the last read because TypedArray instances are pooled.
		typedArray.recycle();

		applyRowBackground();
	}

	/**
	 * QRButton shows its normal icon only in the NORMAL route and a separate variant otherwise.
	 * The dial button shows the add-call, transfer or call icon for attended transfer, unattended
	 * transfer and all other routes.
	 */
	public final void updateIcon() {
		ValnorelApp app = ValnorelApp.getInstance();
		if (buttonType.equals("QRButton")) {
			if (qrEnabled) {
				if (app.getAudioRoute().equals(TransferMode.NORMAL)) {
					iconView.setImageResource(R.drawable.dialpad_qr_button);
				} else {
					iconView.setImageResource(R.drawable.dialpad_qr_button_fake);
				}
				iconView.setContentDescription(app.getString(R.string.content_description_qr_button));
			}
		} else if (buttonType.equals("backButton")) {
			iconView.setImageResource(R.drawable.dialpad_back_button);
		} else if (buttonType.equals("dialButton")) {
			if (app.getAudioRoute().equals(TransferMode.ATTENDED_TRANSFER)) {
				iconView.setImageResource(R.drawable.dialpad_add_call_button);
				iconView.setContentDescription(app.getString(R.string.content_description_add_call_button));
			} else if (app.getAudioRoute().equals(TransferMode.UNATTENDED_TRANSFER)) {
				iconView.setImageResource(R.drawable.dial_unattended_transfer);
				iconView.setContentDescription(app.getString(R.string.content_description_transfer_button));
			} else {
				iconView.setImageResource(R.drawable.dialpad_dial_button);
				iconView.setContentDescription(app.getString(R.string.content_description_call_button));
			}
		}
	}

	/**
	 * Also restores the gradient after ACTION_DOWN replaced it with a solid pressed colour.
	 */
	private void applyRowBackground() {
		switch (row) {
		case 1:
			setBackgroundResource(R.drawable.dialpad_gradient_row_1);
			break;

		case 2:
			setBackgroundResource(R.drawable.dialpad_gradient_row_2);
			break;

		case 3:
			setBackgroundResource(R.drawable.dialpad_gradient_row_3);
			break;

		case 4:
			setBackgroundResource(R.drawable.dialpad_gradient_row_4);
			break;

		case 5:
			setBackgroundResource(R.drawable.dialpad_gradient_row_5);
			break;
		}

		// An alpha of 170 out of 255 leaves the gradient about two thirds opaque.
		getBackground().setAlpha(170);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Always returns the superclass result, so clicks and long clicks still reach the dialer's
		// listeners.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		
			if (row != 5) {
				numberView.setNumPressed(true);
				numberView.setTextColor(pressedTextColor);
				numberView.invalidate();
				labelView.setTextColor(pressedLabelColor);
			} else {
				ValnorelApp app = ValnorelApp.getInstance();
				if (buttonType.equals("QRButton")) {
					// The pressed QR icon appears only where updateIcon would show the normal one,
					// so the variant icon is left unchanged.
					if (qrEnabled && app.getAudioRoute().equals(TransferMode.NORMAL)) {
						iconView.setImageResource(R.drawable.dialpad_qr_button_pressed);
						iconView.setContentDescription(app.getString(R.string.content_description_qr_button));
					}
				} else if (buttonType.equals("backButton")) {
					iconView.setImageResource(R.drawable.dialpad_back_button_pressed);
					iconView.setContentDescription(app.getString(R.string.content_description_back_button));
				} else if (buttonType.equals("dialButton")) {
					if (app.getAudioRoute().equals(TransferMode.ATTENDED_TRANSFER)) {
						iconView.setImageResource(R.drawable.dialpad_add_call_button_pressed);
						iconView.setContentDescription(app.getString(R.string.content_description_add_call_button));
					} else if (app.getAudioRoute().equals(TransferMode.UNATTENDED_TRANSFER)) {
						iconView.setImageResource(R.drawable.dial_unattended_transfer_pressed);
						iconView.setContentDescription(app.getString(R.string.content_description_transfer_button));
					} else {
						iconView.setImageResource(R.drawable.dialpad_dial_button_pressed);
						iconView.setContentDescription(app.getString(R.string.content_description_call_button));
					}
				}
			}

			setBackgroundColor(pressedBackground);
			break;

		case MotionEvent.ACTION_UP:
			if (row != 5) {
				numberView.setNumPressed(false);
				numberView.invalidate();
				labelView.setTextColor(numberTextColor);
			} else {
				// Restores the unpressed, route-dependent icon.
				updateIcon();
			}

			applyRowBackground();
			break;
		}

		return super.onTouchEvent(event);
	}
}
