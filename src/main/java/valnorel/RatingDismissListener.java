/*
 * When cancelled, records the current time as the last prompt time. If an editor is set, it also
 * marks both prompts as shown and stores that time under dateemailsent.
 */
package valnorel;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class RatingDismissListener implements DialogInterface.OnCancelListener
{
	SharedPreferences.Editor editor;

	@Override
	public final void onCancel(DialogInterface dialog)
	{
		// This static time is updated even when no editor is set, so it can change without
		// anything being persisted.
		RatingEmailHelper.lastPromptTime = System.currentTimeMillis();
		if (editor != null)
		{
			editor.putBoolean("second_prompt", true);
			editor.putLong("dateemailsent", RatingEmailHelper.lastPromptTime);
			editor.putBoolean("first_prompt", true);
			editor.commit();
		}
	}
}
