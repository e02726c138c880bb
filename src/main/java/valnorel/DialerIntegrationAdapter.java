/*
 * Renders each AccountRecord as a list row showing its name and an icon for its registration
 * state. The state comes from the live account found by id in the app's telephony state. When no
 * live account is found, a GSM record counts as ready and any other record as not registered.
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
import com.valnorel.android.ui.DialerIntegrationActivity;

import java.util.List;

public class DialerIntegrationAdapter extends ArrayAdapter<AccountRecord> {
    final DialerIntegrationActivity activity;
    private final Context context;

    /**
     * The context is used to inflate rows, and the activity is used to reach the app's telephony
     * state and resources.
     */
    public DialerIntegrationAdapter(DialerIntegrationActivity activity2, Context context2, List<AccountRecord> values) {
        super(context2, R.layout.diler_integration_item, values);
        this.activity = activity2;
        this.context = context2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountRecord elem = getItem(position);
        // convertView is ignored, so every call inflates a new row; attachToRoot is false, which
        // leaves adding the row to the list itself.
        View rowView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.diler_integration_item, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.dialer_integration_account_name);
        textView.setText(elem.getName());
        ImageView status_icon = (ImageView) rowView.findViewById(R.id.dialer_integration_status_icon);
        Account2 account = DialerIntegrationActivity.getApp(this.activity).telephonyState.findAccount(elem.getAccountId());
        // Fallback example: with no live account and protocol PROTO_GSM, the state is READY and
        // the row shows the registered icon; any other protocol gives NOT_REGISTERED.
        AccountState state = account != null ? account.getState() : elem.getProtocol().equals(Protocol.PROTO_GSM) ? AccountState.READY : AccountState.NOT_REGISTERED;
        // Only READY keeps the text colour from the layout; every other state sets
        // dialer_integration_text_color.
        if (state.equals(AccountState.READY)) {
            status_icon.setImageResource(R.drawable.ic_account_registered);
        } else if (state.equals(AccountState.FAILED)) {
            status_icon.setImageResource(R.drawable.ic_account_failed);
            textView.setTextColor(this.activity.getResources().getColor(R.color.dialer_integration_text_color));
        } else if (state.equals(AccountState.REGISTERING)) {
            status_icon.setImageResource(R.drawable.ic_account_registering);
            textView.setTextColor(this.activity.getResources().getColor(R.color.dialer_integration_text_color));
        } else if (state.equals(AccountState.DISCONNECTED)) {
            // DISCONNECTED uses the same icon as FAILED.
            status_icon.setImageResource(R.drawable.ic_account_failed);
            textView.setTextColor(this.activity.getResources().getColor(R.color.dialer_integration_text_color));
        } else {
            // Covers NOT_REGISTERED and any other state not matched above.
            status_icon.setImageResource(R.drawable.ic_account_not_registered);
            textView.setTextColor(this.activity.getResources().getColor(R.color.dialer_integration_text_color));
        }
        return rowView;
    }
}
