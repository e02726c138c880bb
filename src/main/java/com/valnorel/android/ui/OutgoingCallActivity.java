/*
 * Turns an incoming call intent into a dial attempt and then closes. onCreate dispatches on the
 * action: privileged-call and view intents pull out a number and pass it to startCall, the call
 * button opens the dialer tab, and the app's own action just finishes. startCall registers the
 * handler for user state changes and then takes one of four paths. It launches the PhoneUtils call
 * intent, falls back to a plain tel: call when the network monitor reports no connection, shows a
 * wait screen while accounts are active, or hands the number to the dialer tab. The activity
 * finishes in onPause and unregisters the handler there.
 */
package com.valnorel.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import valnorel.AppDatabase;
import valnorel.CallEvent2;
import valnorel.CallActionHandler;
import valnorel.CallSession;
import valnorel.CodecLicense;
import valnorel.EventBus;
import valnorel.ConnectionState2;
import valnorel.PhoneUtils;

public class OutgoingCallActivity extends Activity {
    private final ValnorelApp app = ValnorelApp.getInstance();
    private Handler handler = new CallActionHandler(this);
    private CallSession appAccount;
    private String phoneNumber;
    private String pendingNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String action = intent.getAction();
        String scheme = intent.getScheme();
        appAccount = app.telephonyState;
        // An intent without an action cannot be dispatched, so the activity closes at once.
        if (action == null) {
            finish();
            return;
        }
        if (action.equalsIgnoreCase("android.intent.action.CALL_PRIVILEGED")) {
            String number = PhoneNumberUtils.getNumberFromIntent(intent, this);
            startCall(number);
        }
        if (action.equalsIgnoreCase(Intent.ACTION_VIEW)) {
            Uri uri = intent.getData();
            // With no scheme, pendingNumber stays null and the check below closes the activity.
            if (scheme != null) {
                pendingNumber = uri.toString();
            }
            if (pendingNumber == null) {
                finish();
                return;
            }
            // The number is whatever follows the first colon, so tel:5551234 gives 5551234. A
            // string with no colon gives indexOf -1, so substring(0) keeps it whole.
            startCall(pendingNumber.substring(pendingNumber.indexOf(":") + 1));
        }
        if (action.equalsIgnoreCase(Intent.ACTION_CALL_BUTTON)) {
            PhoneUtils.startPollService();
            Intent choiceIntent = new Intent("com.vtalk.android.app.action.DIALER_TAB");
            choiceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(choiceIntent);
        }
        if (action.equals("com.valnorel.android.ui.CALL_VALNOREL")) {
            if (intent.hasExtra("number")) {
                CodecLicense.isTrialExpired();
            }
            finish();
        }
    }

    /**
     * Repeats only the first branch of startCall, skipping its connection and account checks.
     */
    public final void connectCall() {
        if (PhoneUtils.canDial(false)) {
            launchSystemCall();
        } else {
            openDialerForCall();
        }
    }

    private void launchSystemCall() {
        final Intent callIntent = PhoneUtils.callIntent(phoneNumber);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
    }

    private void openDialerForCall() {
        final Intent intent = new Intent("com.vtalk.android.app.action.DIALER_TAB");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The number is parked on the app object before the handler is dropped, because this
        // activity finishes as soon as it pauses.
        app.setPendingDialNumber(phoneNumber);
        EventBus.unregister(handler);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.unregister(handler);
        // Finishing on every pause means this activity never comes back to the foreground. The
        // handler is unregistered first so it stops receiving events.
        finish();
    }

    private void startCall(String number) {
        PhoneUtils.requestStopQuit(this);
        if (!PhoneUtils.isValnorelRunning()) {
            app.applyScreenPolicy(true);
            app.accountManager.registerAccounts();
        }
        phoneNumber = number;
        final AppDatabase appDatabase = AppDatabase.getInstance();
        EventBus.register(CallEvent2.USER_STATE_CHANGED, handler);
        PhoneUtils.startPollService();
        if (PhoneUtils.canDial(false)) {
            launchSystemCall();
        } else {
            final ConnectionState2 connectionState = app.networkMonitor.getConnectionState();
            // Without a data connection, the call goes out as a standard tel: CALL intent and the
            // handler is no longer needed.
            if (connectionState.equals(ConnectionState2.DISCONNECTED)
                    || connectionState.equals(ConnectionState2.NOT_CONNECTED)) {
                final Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
                EventBus.unregister(handler);
            } else {
                // With at least one active account, the wait layout stays up and the handler
                // registered above keeps listening. With none, the number goes to the dialer tab.
                if (appDatabase.countActiveAccounts() > 0) {
                    setContentView(R.layout.register_user_wait);
                } else {
                    openDialerForCall();
                }
            }
        }
    }
}
