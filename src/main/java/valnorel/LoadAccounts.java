/*
 * run reads the account list from AppDatabase on whatever thread executes it. It then posts a
 * Runnable to the main looper that hands that list to the callback. The dialer is held but run
 * never uses it.
 */
package valnorel;

import android.os.Handler;
import android.os.Looper;

import com.valnorel.android.ui.Dialer;

import java.util.List;

/**
 * Reads the accounts off the main thread for the dialer; its callback gets them on the main
 * thread.
 */
public class LoadAccounts implements Runnable {
    final Dialer dialer;
    final AccountsLoadedCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LoadAccounts(Dialer dialer, AccountsLoadedCallback callback) {
        this.dialer = dialer;
        this.callback = callback;
    }

    @Override
    public void run() {
        final List<AccountRecord> accounts = AppDatabase.getInstance().getAccounts();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAccountsLoaded(accounts);
            }
        });
    }
}
