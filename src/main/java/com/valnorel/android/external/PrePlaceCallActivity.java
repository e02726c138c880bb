/*
 * Sends a number to call on to the in-call screen. The incoming data URI, the number and an
 * optional account id are copied into an ACTION_CALL intent for InCallScreen. This activity
 * finishes in every case, so it never stays on screen.
 */
package com.valnorel.android.external;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valnorel.android.ui.InCallScreen;

import valnorel.Logger3;
import valnorel.PhoneUtils;

/**
 * The target of PhoneUtils.callIntent: a number to call (android.intent.extra.PHONE_NUMBER, and
 * the account's user_id when one is chosen) goes to the in-call screen, which places the call.
 * Without an account to dial from, the call is refused with the dialer's message.
 */
public class PrePlaceCallActivity extends Activity {
    private static final String TAG = "PrePlaceCallActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        final String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        // With no number, or when PhoneUtils.canDial(true) returns false, nothing is started.
        if (number == null || !PhoneUtils.canDial(true)) {
            Logger3.logWarn(TAG, "no call placed for " + intent);
            finish();
            return;
        }

        final Intent callIntent = new Intent(Intent.ACTION_CALL, intent.getData(), this, InCallScreen.class);
        callIntent.putExtra(Intent.EXTRA_PHONE_NUMBER, number);
        // user_id is copied only when present, so its absence still reaches InCallScreen. The -1
        // default is never used here.
        if (intent.hasExtra("user_id")) {
            callIntent.putExtra("user_id", intent.getIntExtra("user_id", -1));
        }
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
        finish();
    }
}
