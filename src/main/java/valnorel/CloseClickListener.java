/*
 * Click handler that finishes the given activity, so any view it is attached to acts as a close
 * control.
 */
package valnorel;

import android.view.View;

import com.valnorel.android.ui.CodecActivity;

public class CloseClickListener implements View.OnClickListener {

	final CodecActivity activity;

	public CloseClickListener(CodecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
