/*
 * Takes the dialed number from the ordered broadcast's result data, falling back to the intent
 * extra, and acts only when integration is on. The app's call-pending flag decides whether the
 * call is taken over or let through once. Taking a call over clears the result data and starts
 * either a direct call or the chooser screen.
 */
package com.valnorel.android.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.DialerIntegrationActivity;

import valnorel.Logger3;
import valnorel.PhoneUtils;

/**
 * Dialer integration: a number dialed in the system dialer is taken over when the integration
 * setting is on. With the default-phone setting it is called at once through the app, otherwise
 * DialerIntegrationActivity lets the user choose between a GSM call and an account. The GSM choice
 * clears the app's call-pending flag, so the call it places passes here once.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "OutgoingCallReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Result data is read first because an earlier receiver of the ordered broadcast may have
        // changed the number.
        String number = getResultData();
        if (number == null) {
            number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        }
        ValnorelApp app = ValnorelApp.getInstance();
        SharedPreferences preferences = app.getPreferences();
        if (number == null
                || !preferences.getBoolean(app.getString(R.string.pref_key_dialer_integration), false)) {
            return;
        }
        // A cleared flag lets this one call go through and sets the flag back, so the next dialed
        // number is taken over again.
        if (!app.isCallPending()) {
            // the GSM call chosen in DialerIntegrationActivity
            app.setCallPending(true);
            return;
        }
        Logger3.logInfo(LOG_TAG, "taking over " + number);
        // Null result data cancels the system's own call for this number.
        setResultData(null);
        Intent callIntent;
        if (preferences.getBoolean(app.getString(R.string.pref_key_dialer_integration_default_phone), false)) {
            callIntent = PhoneUtils.callIntent(number);
        } else {
            callIntent = new Intent(context, DialerIntegrationActivity.class);
            callIntent.putExtra("phone_number", number);
        }
        // A receiver has no activity task, so the activity it starts needs a new task.
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(callIntent);
    }
}
