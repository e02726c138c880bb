/*
 * Handles a tap in the account selection list: it makes the tapped account the default when the
 * screen offers that, then returns the account's id through the activity result.
 */
package valnorel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.AccountSelectionActivity;

import java.util.List;

/**
 * A tap on an account of the selection list: its id goes back as "selected_account"; where the
 * list marks the default account, the tapped one becomes the default.
 */
public class AccountItemClickListener implements AdapterView.OnItemClickListener {

    final AccountSelectionActivity activity;
    final List<AccountRecord> accounts;

    public AccountItemClickListener(AccountSelectionActivity activity, List<AccountRecord> accounts) {
        this.activity = activity;
        this.accounts = accounts;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes this list, so it must be the same list, in the same order, that the
        // adapter shows.
        final AccountRecord account = accounts.get(position);
        final ValnorelApp app = AccountSelectionActivity.getValnorelApp(activity);
        // An account the registry does not know has no user to be the default.
        if (AccountSelectionActivity.isShowingDefaultAccount(activity)
                && app.telephonyState.getAccountById(account.getAccountId()) != null) {
            app.accountManager.setDefaultAccount(account);
        }
        final Intent result = new Intent();
        // The caller reads the account id under the selected_account key from the RESULT_OK
        // intent.
        result.putExtra("selected_account", account.getAccountId());
        activity.setResult(Activity.RESULT_OK, result);
        // finish comes after setResult so that the result reaches the activity that started the
        // selection.
        activity.finish();
    }
}
