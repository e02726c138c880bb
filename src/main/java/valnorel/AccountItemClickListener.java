package valnorel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnorel.android.ui.AccountSelectionActivity;

import java.util.List;

/**
 * A tap on an account of the selection list: its id goes back as "selected_account".
 */
public class AccountItemClickListener implements AdapterView.OnItemClickListener {

    final AccountSelectionActivity activity;
    final List<AccountRecord> accounts;

    public AccountItemClickListener(AccountSelectionActivity activity, List<AccountRecord> accounts) {
        this.activity = activity;
        this.accounts = accounts;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Intent result = new Intent();
        result.putExtra("selected_account", accounts.get(position).getAccountId());
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
