/*
 * Handles the send button: it closes the dialog, posts the feedback only when the message is not
 * blank, and, if the app is not marked as rated, sets dontshowagain and clears showifdissatisfied
 * through the editor.
 */
package valnorel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.io.IOException;

final class RatingSendClickListener implements View.OnClickListener
{
	final Dialog dialog;
	final SharedPreferences preferences;
	final Context context;
	final SharedPreferences.Editor editor;

	RatingSendClickListener(final Dialog dialog,
			final SharedPreferences preferences, final Context context,
			final SharedPreferences.Editor editor)
	{
		this.dialog = dialog;
		this.preferences = preferences;
		this.context = context;
		this.editor = editor;
	}

	@Override
	public final void onClick(View v)
	{
		dialog.dismiss();

		// Trimming means a message of only whitespace is not sent.
		if (!RatingEmailHelper.ratingBodyInput.getText().toString().trim().equals(""))
		{
			try
			{
				// UnsupportedEncodingException and MalformedURLException both extend IOException,
				// so every exception sendFeedbackEmail declares is caught, logged under EMAIL, and
				// the preference updates below still run.
				RatingEmailHelper.sendFeedbackEmail();
			}
			catch(IOException e)
			{
				Logger3.logError("EMAIL", e.getMessage());
			}
		}

		// Check if user considers the application rated
		if (!preferences.getBoolean("alreadyrated", false))		
		{
			// Each flag is written only if it does not already hold the target value.
			if (!preferences.getBoolean("dontshowagain", false))
			{			
				RatingEmailHelper.resetRatingPrompt();
				editor.putBoolean("dontshowagain", true);
			}

			if (preferences.getBoolean("showifdissatisfied", false))
			{
				RatingEmailHelper.resetRatingPrompt();
				editor.putBoolean("showifdissatisfied", false);
			}
		}
	}
}
