/*
 * Handles messages for the accounts screen: it maps each message's what code to a CallEvent2 and
 * requests a reload only on USER_STATE_CHANGED.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;

import com.valnorel.android.ui.AccountsActivity;

public class AccountsHandler extends Handler
{
    final AccountsActivity activity;

    public AccountsHandler(AccountsActivity pActivity)
    {
        super();
        activity = pActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // The cast to byte keeps only the low eight bits of what before the lookup.
        CallEvent2 event = CallEvent2.fromValue((byte)msg.what);
        switch (event) {
        case USER_STATE_CHANGED:
            AccountsActivity.requestReload(activity);
            break;
		default:
			break;
        }
    }


}
