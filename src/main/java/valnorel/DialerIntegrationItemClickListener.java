/*
 * Handles a tap in the dialer integration list. Row 0 hands the entered number to the system CALL
 * action, and any other row places the call through the matching app account. Either way the
 * activity finishes afterwards, so the list closes even when no account is found.
 */
package valnorel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.valnorel.android.ui.DialerIntegrationActivity;

public class DialerIntegrationItemClickListener implements AdapterView.OnItemClickListener {
    final DialerIntegrationActivity activity;

    public DialerIntegrationItemClickListener(DialerIntegrationActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The first entry places the call through the system dialer
        if (position == 0) {
            // The number is URI-encoded so that characters such as # survive inside the tel: URI.
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + Uri.encode(DialerIntegrationActivity.getNumber(this.activity))));
            // The call screen starts in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(intent);
            // The pending-call flag is cleared only on this path; the account path leaves it
            // unchanged.
            DialerIntegrationActivity.getApp(this.activity).setCallPending(false);
        } else {
            // The position indexes the activity's record list directly, so that list's order must
            // match the rows shown.
            int i = ((AccountRecord) DialerIntegrationActivity.getAccountRecords(this.activity).get(position)).getAccountId();
            Account2 account = DialerIntegrationActivity.getApp(this.activity).telephonyState.findAccount(i);
            // If the account is no longer in the telephony state, nothing is dialled, but the
            // activity still finishes below.
            if (account != null) {
                Intent intent2 = PhoneUtils.callIntent(DialerIntegrationActivity.getNumber(this.activity));
                // Carries the chosen account's user id with the call intent.
                intent2.putExtra("user_id", account.getUserId());
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent2);
                PhoneUtils.trackEvent("A Call Category", "A Dial Event", "A Dial from Dialer Integration");
            }
        }
        this.activity.finish();
    }
}
