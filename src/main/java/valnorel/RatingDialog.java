/*
 * Builds its layout in code: a message above six vertically stacked buttons. Each button gets its
 * own listener object, wired by assigning its fields directly rather than through a constructor.
 * All listeners share one SharedPreferences.Editor, opened once here on the "apprater" file. When
 * that editor's changes are written out is left to the listeners.
 */
package valnorel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vtalk.android.app.R;

/**
 * Asks the user to rate the app. Each button is one of the rate listeners, sharing an editor of
 * the "apprater" preferences; cancelling counts as "later".
 */
public class RatingDialog extends Dialog {

	public RatingDialog(Context context) {

		super(context);
		setTitle(context.getString(R.string.are_you_happy_with, context.getString(R.string.app_name)));
		// A single editor for every listener, so whatever any of them puts goes into one pending
		// batch.
		SharedPreferences.Editor editor = context.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit();

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);

		TextView message = new TextView(context);
		message.setText(context.getString(R.string.rate_message, context.getString(R.string.app_name)));
		layout.addView(message);

		// Only the listeners that need a Context get one; the "already rated" and "later"
		// listeners receive just the editor and the dialog.
		MarketRedirectClickListener rateNow = new MarketRedirectClickListener();
		rateNow.context = context;
		rateNow.dialog = this;
		rateNow.editor = editor;
		addButton(layout, R.string.rate_now, rateNow);

		RateFeedbackClickListener feedback = new RateFeedbackClickListener();
		feedback.context = context;
		feedback.prefsEditor = editor;
		feedback.dialog = this;
		addButton(layout, R.string.leave_feedback, feedback);

		RateEmailClickListener email = new RateEmailClickListener();
		email.context = context;
		email.prefsEditor = editor;
		email.dialog = this;
		addButton(layout, R.string.rate_email, email);

		RateDoneClickListener done = new RateDoneClickListener();
		done.prefsEditor = editor;
		done.dialog = this;
		addButton(layout, R.string.rate_already_rated, done);

		RateLaterClickListener later = new RateLaterClickListener();
		later.prefsEditor = editor;
		later.dialog = this;
		addButton(layout, R.string.rate_later, later);

		RateNoThanksClickListener noThanks = new RateNoThanksClickListener();
		noThanks.context = context;
		noThanks.prefsEditor = editor;
		noThanks.dialog = this;
		addButton(layout, R.string.rate_no_thanks, noThanks);

		// The cancel listener gets the editor but no dialog reference, since it runs when the
		// dialog is already being cancelled.
		RateCancelListener cancel = new RateCancelListener();
		cancel.prefsEditor = editor;
		setOnCancelListener(cancel);

		setContentView(layout);
	}

	private void addButton(LinearLayout layout, int labelResId, View.OnClickListener listener) {

		// Buttons use the dialog's own context and appear top to bottom in the order addButton is
		// called.
		Button button = new Button(getContext());
		button.setText(labelResId);
		button.setOnClickListener(listener);
		layout.addView(button);
	}
}
