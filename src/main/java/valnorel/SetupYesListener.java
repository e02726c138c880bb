/*
 * Dismisses the question dialog and asks the accounts screen for its add-account dialog.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.AccountsActivity;

/**
 * "Yes, I have an account": offers the provider list or the manual setup.
 */
public final class SetupYesListener implements DialogInterface.OnClickListener {

    final AccountsActivity accountsActivity;

    public SetupYesListener(AccountsActivity activity) {
        accountsActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing first keeps the question from staying under the dialog that follows.
        dialog.dismiss();
        accountsActivity.showAddAccountDialog();
    }
}
