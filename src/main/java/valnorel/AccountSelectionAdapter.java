/*
 * Renders each AccountRecord as an account_list_item row, reusing recycled views. The
 * default-account mark and the registration status are each shown or hidden on every row according
 * to the selection screen's flags. The status comes from the live registry in telephonyState, not
 * from the record.
 */
package valnorel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.AccountSelectionActivity;

import java.util.List;

/**
 * Rows of the account selection list: the account's name, the default mark when the screen shows
 * it, and the registration state when the screen shows that.
 */
public class AccountSelectionAdapter extends ArrayAdapter<AccountRecord> {

    final AccountSelectionActivity activity;
    /**
     * This is fixed when the adapter is built, so a later change of default does not move the
     * check mark until a new adapter is made.
     */
    private final int defaultAccountId;

    public AccountSelectionAdapter(Context context, AccountSelectionActivity activity,
            List<AccountRecord> accounts, int defaultAccountId) {
        super(context, R.layout.account_list_item, accounts);
        this.activity = activity;
        this.defaultAccountId = defaultAccountId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row comes back with the visibility set for its previous account, which is why
        // every branch below sets visibility explicitly.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.account_list_item, parent, false);
        }
        final TextView name = (TextView) view.findViewById(R.id.accountName);
        final TextView status = (TextView) view.findViewById(R.id.accountStatus);
        final ImageView defaultIcon = (ImageView) view.findViewById(R.id.isDefaultAccount);
        final ImageView statusIcon = (ImageView) view.findViewById(R.id.statusIcon);

        final AccountRecord account = getItem(position);
        name.setText(account.getName());

        if (AccountSelectionActivity.isShowingDefaultAccount(activity)) {
            defaultIcon.setVisibility(View.VISIBLE);
            defaultIcon.setImageResource(account.getAccountId() == defaultAccountId
                    ? R.drawable.default_account_checked : R.drawable.default_account_normal);
        } else {
            defaultIcon.setVisibility(View.GONE);
        }

        if (AccountSelectionActivity.isShowingAccountStatus(activity)) {
            final Account2 user = AccountSelectionActivity.getValnorelApp(activity).telephonyState
                    .getAccountById(account.getAccountId());
            // An account unknown to the registry reads as NOT_REGISTERED, which falls through to
            // the failed text and icon.
            final AccountState state = user == null ? AccountState.NOT_REGISTERED : user.getRegistrationState();
            // Failed is the default, so NOT_REGISTERED, FAILED and DISCONNECTED all show as
            // failed, and only READY and REGISTERING differ; for example, DISCONNECTED shows
            // status_register_failed with ic_account_failed.
            int text = R.string.status_register_failed;
            int icon = R.drawable.ic_account_failed;
            if (state.equals(AccountState.READY)) {
                text = R.string.status_ready;
                icon = R.drawable.ic_account_registered;
            } else if (state.equals(AccountState.REGISTERING)) {
                text = R.string.status_registering;
                icon = R.drawable.ic_account_registering;
            }
            status.setText(text);
            status.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(icon);
            statusIcon.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
            statusIcon.setVisibility(View.GONE);
        }
        return view;
    }
}
