/*
 * Reacts to the account list being read by logging its size and asking the dialer to refresh its
 * status display; the list itself is not kept.
 */
package valnorel;

import com.valnorel.android.ui.Dialer;

import java.util.List;

/**
 * The dialer's accounts have been read: its status bar shows the current account's state.
 */
public class AccountsLoadedCallback {
    private static final String TAG = "AccountsLoadedCallback";

    final Dialer dialer;

    public AccountsLoadedCallback(Dialer dialer) {
        this.dialer = dialer;
    }

    public final void onAccountsLoaded(List<AccountRecord> accounts) {
        // accounts must not be null, since size() is called on it.
        Logger3.logDebug(TAG, accounts.size() + " accounts");
        dialer.notifyStatusChanged();
    }
}
