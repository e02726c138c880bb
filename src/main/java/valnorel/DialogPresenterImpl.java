/*
 * Keeps the activity the dialogs belong to.
 */
package valnorel;

import android.app.Activity;

/**
 * The dialog presenter of one activity.
 */
public class DialogPresenterImpl implements DialogPresenter {

	/**
	 * The activity the dialogs are shown over.
	 */
	final Activity activity;

	public DialogPresenterImpl(Activity activity) {

		super();
		this.activity = activity;
	}
}
