/*
 * When the feedback dialog is cancelled, this clears showifdissatisfied and sets dontshowagain,
 * committing both in one call.
 */
package valnorel;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class RatingDeclineListener implements DialogInterface.OnCancelListener
{
	final SharedPreferences.Editor editor;

	RatingDeclineListener(final SharedPreferences.Editor editor)
	{
		this.editor = editor;
	}

	@Override
	public final void onCancel(DialogInterface dialog)
	{
		editor.putBoolean("showifdissatisfied", false);
		editor.putBoolean("dontshowagain", true);
		editor.commit();
	}
}
