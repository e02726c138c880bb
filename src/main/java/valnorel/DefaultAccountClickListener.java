/*
 * Opens account selection from the dialer, but only when the app's audio route equals
 * TransferMode.NORMAL and at least one account exists; in every other case the click does nothing.
 */
package valnorel;

import android.content.Intent;
import android.view.View;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.AccountSelectionActivity;
import com.valnorel.android.ui.Dialer;

public class DefaultAccountClickListener implements View.OnClickListener {

    final Dialer dialer;

    public DefaultAccountClickListener(Dialer dialer) {
        this.dialer = dialer;
    }

    @Override
    public void onClick(View v) {
        // getAudioRoute must not return null, because equals is called on its result.
        if(Dialer.getApp(dialer).getAudioRoute().equals(TransferMode.NORMAL)) {
            if (!dialer.accountManager.getAccounts().isEmpty()) {
                Intent intent = new Intent(dialer.getApplicationContext(), AccountSelectionActivity.class);
                intent.putExtra("show_default_account", true);
                intent.putExtra("show_account_status", true);
                intent.putExtra("title", dialer.getString(R.string.select_default_account));
                // The chosen result is delivered to the dialer's onActivityResult with request
                // code 1.
                dialer.startActivityForResult(intent, 1);
            }
        }
    }
}
