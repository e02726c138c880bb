/*
 * Closes the app when the deactivate button is tapped: exitApp runs first, then resetDeactivating,
 * and then DeactivateApplicationActivity finishes.
 */
package valnorel;

import android.view.View;

import com.valnorel.android.ui.DeactivateApplicationActivity;

public class DeactivateClickListener implements View.OnClickListener {
    final DeactivateApplicationActivity activity;

    public DeactivateClickListener(DeactivateApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhoneUtils.exitApp();
        DeactivateApplicationActivity.resetDeactivating();
        this.activity.finish();
    }
}
