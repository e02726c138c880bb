/*
 * Whichever button was pressed, onClick starts the activity class named by
 * CodecLicense.ACCOUNT_TYPE_ACTIVITY for a result. The result comes back to AccountsActivity under
 * request code 3.
 */
package valnorel;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnorel.android.ui.AccountsActivity;

/**
 * Manual setup: opens the account type picker with request code 3, as the Add button does
 * without the promo.
 */
public final class ManualConfigListener implements DialogInterface.OnClickListener {

    final AccountsActivity accountsActivity;

    public ManualConfigListener(AccountsActivity activity) {
        accountsActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        accountsActivity.startActivityForResult(new Intent(accountsActivity, CodecLicense.ACCOUNT_TYPE_ACTIVITY), 3);
    }
}
