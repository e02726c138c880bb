/*
 * Shows a deactivation screen that the back key cannot close. On creation it unregisters the
 * active session's account through the app's account manager, and it hands the deactivation button
 * to a DeactivateClickListener. A static flag records whether deactivation is in progress; start,
 * reset and query methods change or read it.
 */
package com.valnorel.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AccountSession;
import valnorel.DeactivateClickListener;

public class DeactivateApplicationActivity extends Activity {
    private ValnorelApp app = ValnorelApp.getInstance();
    /**
     * Static, so the flag is shared by every instance in the process and outlives this activity.
     */
    private static boolean deactivating = false;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.deactivate_application_activity_layout);

        final AccountSession session = app.telephonyState.getActiveSession();
        // Each step is null-checked, so with no session, holder or record nothing is unregistered
        // and the screen still shows.
        if (session != null) {
            final Account2 accountHolder = session.getAccount();
            if (accountHolder != null) {
                AccountRecord accountRecord = (AccountRecord)accountHolder.getAccount();
                if (accountRecord != null) {
                    app.accountManager.unregister(accountRecord, true, false);
                }
            }
        }

        final Button deactivateButton = (Button)findViewById(R.id.deactivation_button);
        deactivateButton.setOnClickListener(new DeactivateClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // this is not forwarded, we do nothing
    }

    /** Resets deactivation status bit.
     */
    public static boolean resetDeactivating() {
        // Clears the flag and returns its new value, which is always false.
        deactivating = false;
        return deactivating;
    }

    /** Gets deactivating status bit.
     */
    public static boolean isDeactivating() {
        return deactivating;
    }

    /** Sets deactivating status bit.
     */
    public static void startDeactivating() {
        deactivating = true;
    }
}
