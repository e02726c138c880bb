/*
 * AlertDialog with the given message and a neutral OK button. The null click listener means
 * pressing the button only dismisses the dialog, which AlertDialog does by default.
 */
package valnorel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.vtalk.android.app.R;

/**
 * A message with one OK button that closes it.
 */
public class InfoDialog extends AlertDialog {

	public InfoDialog(Context context, String message) {

		super(context);
		setMessage(message);
		setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.ok),
				(DialogInterface.OnClickListener) null);
	}
}
