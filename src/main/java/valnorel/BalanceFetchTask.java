/*
 * Fetches an account's balance off the UI thread and appends it to the dialer's status bar.
 * doInBackground passes the Account2 given to execute into fetchBalance. fetchBalance fills in the
 * account's balance URL template, downloads it through HttpClient and parses the reply into
 * BalanceXml with Simple XML's Persister. onPostExecute then runs on the UI thread and, given a
 * result, adds the amount, currency and optional minutes to the current status text.
 */
package valnorel;

import android.os.AsyncTask;

import com.valnorel.android.accounts.BalanceXml;
import com.valnorel.android.ui.Dialer;

import org.simpleframework.xml.core.Persister;

public class BalanceFetchTask extends AsyncTask {
    final Dialer dialer;

    private BalanceFetchTask(Dialer dialer) {
        this.dialer = dialer;
    }

    /**
     * The byte argument is ignored; it only forwards to the private constructor.
     */
    public BalanceFetchTask(Dialer dialer, byte b) {
        this(dialer);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return BalanceFetchTask.fetchBalance((Account2) params[0]);
    }

    @Override
    protected void onPostExecute(Object o) {
        StringBuilder sb;
        BalanceXml balance = (BalanceXml) o;
        // A null result, from a missing URL or a failed fetch, leaves the status bar as it was,
        // and clearTaskRunning is not called either.
        if (balance != null) {
            sb = new StringBuilder(Dialer.getStatusBar(this.dialer).getText().toString());
            sb.append(" - ");
            // Amount and currency are joined with no space, so status text "Ready" with amount
            // 5.20 and currency EUR becomes "Ready - 5.20EUR", and then "Ready - 5.20EUR (30)"
            // when minutes are 30.
            sb.append(balance.getAmount());
            sb.append(balance.getCurrency());
            if (balance.getMinutes() != null) {
                sb.append(" (");
                sb.append(balance.getMinutes());
                sb.append(")");
            }
            Dialer.getStatusBar(this.dialer).setText(sb.toString());
            Dialer.getStatusBar(this.dialer).resizeText();
            Dialer.clearTaskRunning(this.dialer);
        }
    }

    private static BalanceXml fetchBalance(Account2... params) {
        BalanceXml balanceXml = null;
        Account2 acc = params[0];
        String balanceUrl = acc.getBalanceUrl();
        if (balanceUrl == null) {
            return balanceXml;
        }
        // ${CURRENCY} is replaced with an empty string, so the balance URL carries no currency
        // code, unlike the rate URL built in DialerRateTask.
        String url = balanceUrl.replace("${USERNAME}", acc.getUsername()).replace("${PASSWORD}", acc.getPassword()).replace("${CURRENCY}", "");
        String balanceRawXml = null;
        try {
            balanceRawXml = HttpClient.fetch(url);
            return new Persister().read(BalanceXml.class, balanceRawXml);
        } catch (Exception ex) {
            Logger3.logError("Dialer", "Unable to fetch balance display data");
            return null;
        }
    }
}
