/*
 * Shows AccountRecord items as list rows with name, registration status text and icon, and a
 * default-account marker, and turns taps on the two icons into account actions. getView reuses
 * recycled rows through an AccountViewHolder kept as the row tag, stores the row's current
 * position in it, alternates backgrounds and fills status from the activity's account registry. A
 * tap on the status icon switches to that account, and a tap on the default icon makes it the
 * default when it has a session; either tap then requests a reload. statusText and statusIconRes
 * are shared scratch fields that each getView call writes and then applies.
 */
package valnorel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.AccountsActivity;

import java.util.List;

public class AccountAdapter extends ArrayAdapter<AccountRecord> implements
		View.OnClickListener {

	private Drawable evenRowDrawable;
	private Drawable oddRowDrawable;
    /**
     * Scratch output of the status branch in getView and of showNotRegistered, read right after by
     * the row's setters; it is not per-row state.
     */
    private int statusIconRes;
    private String statusText;
	final AccountsActivity activity;

	/**
	 * The list goes to ArrayAdapter with the account_list_item layout and the activity argument as
	 * Context; pAccountsActivity is kept for resources, services and app lookups.
	 */
	public AccountAdapter(AccountsActivity pAccountsActivity, Activity activity, List accounts) {
		super(activity, R.layout.account_list_item, accounts);
		this.activity = pAccountsActivity;
        // Both backgrounds are loaded once here, and the same Drawable instances are set on every
        // even or odd row.
        evenRowDrawable = pAccountsActivity.getResources().getDrawable(R.drawable.list_even_row);
        oddRowDrawable = pAccountsActivity.getResources().getDrawable(R.drawable.list_odd_row_gradient);
	}

	/**
	 * holder.position is rewritten on every getView, so even on a recycled row the item looked up
	 * is the one the row shows now; null items are ignored.
	 */
	@Override
	public void onClick(View view) {
		// The clicked icon carries its row view as tag, and the row view carries the holder
		final AccountViewHolder holder = (AccountViewHolder) ((View) view.getTag()).getTag();
		final AccountRecord account = getItem(holder.position);
		if (account != null) {
            if (view.getId() == R.id.statusIcon) {
                AccountsActivity.getValnorelApp(activity).accountManager.switchAccount(account);
            } else if (view.getId() == R.id.isDefaultAccount && AccountsActivity.findSessionForAccount(activity, account) != null){
                    AccountsActivity.getValnorelApp(activity).accountManager.setDefaultAccount(account);
            }
            AccountsActivity.requestReload(activity);
        }
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
			// attachToRoot is false because the list adds the returned row itself.
			view = inflater.inflate(R.layout.account_list_item, viewGroup, false);

			AccountViewHolder holder = new AccountViewHolder();
			holder.accountName = (TextView) view.findViewById(R.id.accountName);
			holder.statusIcon = (ImageView) view.findViewById(R.id.statusIcon);
			holder.accountStatus = (TextView) view.findViewById(R.id.accountStatus);
            holder.defaultIcon = (ImageView) view.findViewById(R.id.isDefaultAccount);
            // The holder, listeners and icon tags are set only for a new row, since a recycled row
            // keeps them.
            view.setTag(holder);

            // Clicks on the status icon go to onClick, which finds the row through the icon's tag
            holder.statusIcon.setOnClickListener(this);
            holder.statusIcon.setTag(view);

            // Same for the default-account icon
            holder.defaultIcon.setOnClickListener(this);
            holder.defaultIcon.setTag(view);
        }

        final AccountViewHolder holder = (AccountViewHolder) view.getTag();
        // Must be refreshed on every call, because a recycled row may now show another position
        // and onClick reads this value.
        holder.position = position;
        view.setTag(holder);

        // Alternate the row backgrounds
        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.account_list_row_id);
        // Positions 0, 2 and 4 get the even drawable; 1, 3 and 5 get the odd one.
        if (position % 2 == 0) {
            layout.setBackgroundDrawable(evenRowDrawable);
        } else {
            layout.setBackgroundDrawable(oddRowDrawable);
        }

        final AccountRecord account = getItem(position);
		if (account != null)
        {
            holder.accountName.setText(account.getName());
            // Reset first so a recycled row that showed the default account does not keep the
            // checked image.
            holder.defaultIcon.setImageResource(R.drawable.default_account_normal);
            final Account2 accountInfo = activity.accountRegistry.getAccountById(account.getAccountId());
            if (accountInfo != null) {

                final AccountSession session = AccountsActivity.findSessionForAccount(activity, account);
                if (session != null && session.equals(activity.accountRegistry.getDefaultUser())) {
                    holder.defaultIcon.setImageResource(R.drawable.default_account_checked);
                }

                final AccountState state = accountInfo.getRegistrationState();

                if (state.equals(AccountState.READY)) {
                    statusText = activity.getText(R.string.status_ready).toString();
                    statusIconRes = R.drawable.ic_account_registered;
                } else if (state.equals(AccountState.REGISTERING)) {
                    statusText = activity.getText(R.string.status_registering).toString();
                    final CauseCode callInfo = accountInfo.getCallInfo();
                    // The message is appended only for a positive code: a code of 1 gives the
                    // registering text followed by " (" + message + ")", while zero or a negative
                    // code leaves the plain text.
                    if (callInfo != null && callInfo.getCode() > 0) {
                        statusText = statusText + " (" + callInfo.getMessage() + ")";
                    }
                    statusIconRes = R.drawable.ic_account_registering;
                } else if (state.equals(AccountState.FAILED) || state.equals(AccountState.DISCONNECTED)) {
                    // FAILED and DISCONNECTED share the failed icon; the message suffix depends on
                    // hasCallInfo, not on the code.
                    if (accountInfo.hasCallInfo()) {
                        statusText = activity.getText(R.string.status_register_failed).toString()
                                + " ("
                                + accountInfo.getCallInfo().getMessage()
                                + ")";
                    } else {
                        statusText = activity.getText(R.string.status_register_failed).toString();
                    }
                    statusIconRes = R.drawable.ic_account_failed;
                    // A disallowed network type replaces the text but keeps the failed icon.
                    if (!AccountsActivity.getValnorelApp(activity).networkMonitor.isNetworkTypeAllowed()) {
                        statusText = activity.getText(R.string.wrong_wireless_network_type)
                                .toString();
                    }
                } else if (state.equals(AccountState.NOT_REGISTERED)) {
                    showNotRegistered();
                }
            } else
            {
                showNotRegistered();
            }

            holder.accountStatus.setText(statusText);
            holder.statusIcon.setImageResource(statusIconRes);
        }
		return view;
	}

    /**
     * Sets the not-registered text and icon, and swaps the text for the wrong-network message
     * under the same check as the failure branch.
     */
    private void showNotRegistered()
    {
        statusText = activity.getText(R.string.status_not_registered)
                .toString();
        statusIconRes = R.drawable.ic_account_not_registered;
        if (!AccountsActivity.getValnorelApp(activity).networkMonitor.isNetworkTypeAllowed()) {
            statusText = activity.getText(R.string.wrong_wireless_network_type)
                    .toString();
        }
    }


}
