/*
 * Opens ProviderActivity from the accounts screen with has_provider set to true; SetupNoListener
 * opens the same screen with false.
 */
package valnorel;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnorel.android.ui.AccountsActivity;
import com.valnorel.android.ui.ProviderActivity;

/**
 * Picks the user's provider from the directory; a picked provider provisions the account through
 * its QR id.
 */
public final class SelectProviderListener implements DialogInterface.OnClickListener {

    final AccountsActivity accountsActivity;

    public SelectProviderListener(AccountsActivity activity) {
        accountsActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(accountsActivity, ProviderActivity.class);
        // Only this extra differs from SetupNoListener's intent, so the flag alone separates the
        // two paths into the screen.
        intent.putExtra("has_provider", true);
        accountsActivity.startActivity(intent);
    }
}
