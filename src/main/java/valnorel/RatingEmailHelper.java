/*
 * Runs the feedback flow. showRatingDialog builds a dialog with sender and message fields,
 * alternates its title using second_prompt, and gives send and cancel handling to
 * RatingSendClickListener and RatingDeclineListener. The two input fields are kept in static
 * fields so that sendFeedbackEmail can read them. sendFeedbackEmail then posts a support form
 * whose message starts with device, OS and app-version details. All dialogs share these statics,
 * so only the most recently shown dialog's fields are read.
 */
package valnorel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class RatingEmailHelper
{
	/**
	 * Resolved when the class loads, so ValnorelApp.getInstance() must already return the app by
	 * then.
	 */
	private static final String appName = ValnorelApp.getInstance().getString(R.string.app_name);
	/**
	 * Read by MarketRedirectClickListener to build the store URI; it is also fixed at class load.
	 */
	static final String packageName = ValnorelApp.getInstance().getApplicationContext().getPackageName();

	/**
	 * Epoch milliseconds of the last prompt; written here and by RatingDismissListener.
	 */
	public static Long lastPromptTime = new Long(0);
	public static Long lastDismissTime = new Long(0);

	/**
	 * Device maker and model, added to the feedback message.
	 */
	static String deviceManufacturer = android.os.Build.MANUFACTURER;
	static String deviceModel = android.os.Build.MODEL;

	/**
	 * Captured at class load; read for versionName when the feedback message is built.
	 */
	public static ValnorelApp valnorelApp = ValnorelApp.getInstance();
	/**
	 * Set by each showRatingDialog call and read by sendFeedbackEmail; they stay null until a
	 * dialog has been shown.
	 */
	public static EditText ratingBodyInput;
	public static EditText ratingFromInput;		

	/** Displays the feedback dialog, whose contents can be sent through the contact form. */
	public static void showRatingDialog(final Context context, final SharedPreferences.Editor editor)
	{
		// Flags are read from the preferences file apprater, but they are written through the
		// caller's editor, so the reads see those writes only if that editor belongs to the same
		// file and has been committed.
		final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);					
		final Dialog dialog = new Dialog(context);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.rating_email);
		TextView ratingTitle = (TextView)dialog.findViewById(R.id.title_rating_email);

		// The title alternates between calls. A set second_prompt shows the "are you happy" title
		// and clears the flag; otherwise the feedback title is shown, the flag is set and the
		// current time is stored under dateemailsent.
		if (prefs.getBoolean("second_prompt", false))
		{			
			ratingTitle.setText(ValnorelApp.getInstance().getString(R.string.are_you_happy_with, appName));
			// This change is left pending here and is saved by the commit just before the dialog
			// is shown.
			editor.putBoolean("second_prompt", false);			
		}
		else
		{
			ratingTitle.setText(R.string.leave_feedback);
			editor.putBoolean("second_prompt", true);
			lastPromptTime = System.currentTimeMillis();
			editor.putLong("dateemailsent", lastPromptTime);			
			editor.commit();
		}

		TextView ratingFromText = (TextView)dialog.findViewById(R.id.rating_email_subject);		

		ratingFromText.setText(R.string.from);

		// EditText for the sender
		ratingFromInput = (EditText)dialog.findViewById(R.id.rating_email_from);

		// The sender field is prefilled with the app's account name.
		ratingFromInput.setText(ValnorelApp.getInstance().accountName);

		TextView ratingBodyText = (TextView)dialog.findViewById(R.id.rating_email_body);

		ratingBodyText.setText(R.string.body);

		// EditText for the body
		ratingBodyInput = (EditText)dialog.findViewById(R.id.rating_mail_body);
		// setMinHeight takes pixels, so this is 80 pixels, not density-independent units.
		ratingBodyInput.setMinHeight(80);
		ratingBodyInput.requestFocus();

		Button sendEmail = (Button)dialog.findViewById(R.id.rating_send_email);

		sendEmail.setText(R.string.send);

		// Send button posts the feedback and updates the prompt preferences
		sendEmail.setOnClickListener(new RatingSendClickListener(dialog, prefs, context, editor));

		// Canceling the dialog stops further prompts.
		dialog.setOnCancelListener(new RatingDeclineListener(editor));

		// Commits whatever the title branch left pending before the dialog appears.
		editor.commit();

		dialog.show();
	}

	/**
	 * Has an empty body, so calls to it change nothing.
	 */
	public static void resetRatingPrompt()
	{

	}

	/**
	 * Builds the contact form fields and returns what FormPoster.postParams gives back.
	 * showRatingDialog must have run first, or the static input fields are null.
	 */
	public static String sendFeedbackEmail()
	throws UnsupportedEncodingException, MalformedURLException
	{
		URL url = new URL("http://www.softphone-vendor.example/contact.php?page=contact");
		Map<String, String> parameters = new HashMap<String, String>();

		parameters.put("typeofinq", "support");
		parameters.put("salution", "0");
		parameters.put("first_name", "Android");
		parameters.put("last_name", "Android");
		// The sender field text is used as the form's email value exactly as typed.
		parameters.put("email", ratingFromInput.getText().toString());
		parameters.put("company_website", "Android");
		parameters.put("title", "Android");
		// The message is a bracketed prefix of maker, model, Android release and app version,
		// followed by the typed body.
		parameters.put("question", "[ " + deviceManufacturer + " " + deviceModel +
			"   Andorid " + android.os.Build.VERSION.RELEASE
			+"   Softphone " + valnorelApp.versionName + " ]   " + ratingBodyInput.getText().toString());
		parameters.put("state", "");
		parameters.put("telephone", "");
		parameters.put("mobile", "");
		parameters.put("fax", "");
		parameters.put("timing", "Within 1-3 weeks");
		parameters.put("keep_informed", "on");
		parameters.put("submit", "Submit");
		parameters.put("androidfeedback", "1");

		return FormPoster.postParams(parameters, url, "", "");
	}
}
