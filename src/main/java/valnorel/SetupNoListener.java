/*
 * Opens ProviderActivity with has_provider false, the counterpart of SelectProviderListener, which
 * passes true.
 */
package valnorel;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnorel.android.ui.AccountsActivity;
import com.valnorel.android.ui.ProviderActivity;

/**
 * "No account yet": opens the provider directory, whose entries lead to the providers' rates and
 * sign-up pages.
 */
public final class SetupNoListener implements DialogInterface.OnClickListener {

    final AccountsActivity accountsActivity;

    public SetupNoListener(AccountsActivity activity) {
        accountsActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is not dismissed here; the new activity starts on top of the accounts screen,
        // which stays in the back stack.
        Intent intent = new Intent(accountsActivity, ProviderActivity.class);
        intent.putExtra("has_provider", false);
        accountsActivity.startActivity(intent);
    }
}
