/*
 * Looks up the call rate for a destination off the UI thread and posts it to the dialer's state
 * handler. fetchRate fills the rate URL template with the active session account's credentials,
 * the URI-encoded destination and the locale's currency code. It then downloads the URL through
 * HttpClient and parses the reply into RateXml. onPostExecute sends the result, possibly null, as
 * message 10101; a failed download or parse has already sent 10102 by then.
 */
package valnorel;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Message;

import com.valnorel.android.accounts.RateRequest;
import com.valnorel.android.accounts.RateXml;
import com.valnorel.android.ui.Dialer;

import java.util.Currency;
import java.util.Locale;

import org.simpleframework.xml.core.Persister;

public class DialerRateTask extends AsyncTask {
    final Dialer dialer;

    private DialerRateTask(Dialer dialer) {
        this.dialer = dialer;
    }

    /**
     * The byte parameter is ignored; it only forwards to the private constructor.
     */
    DialerRateTask(Dialer dialer, byte b) {
        this(dialer);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast needs the array passed to execute to be a RateRequest[] itself; only its first
        // element is read.
        return fetchRate((RateRequest[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        RateXml rate = (RateXml) o;
        // onPostExecute runs on the UI thread once the fetch is done; DialerHandler drops a null
        // rate without touching the status bar.
        Message msg = Dialer.getStateListener().obtainMessage();
        msg.obj = rate;
        msg.what = 10101;
        Dialer.getStateListener().sendMessage(msg);
    }

    private RateXml fetchRate(RateRequest... params) {
        RateRequest rateRequest = params[0];
        String rateUrl = rateRequest.getRateUrl();
        // Without a rate URL nothing is downloaded and no 10102 is sent, but onPostExecute still
        // posts 10101 with a null rate.
        if (rateUrl == null) {
            return null;
        }
        AccountSession session = Dialer.getApp(this.dialer).telephonyState.getActiveSession();
        // The credentials are those of the active session's account, whose rate address this is;
        // with no such account their placeholders stay in the URL.
        if (session != null) {
            Account2 account = session.getAccount();
            if (account != null) {
                rateUrl = rateUrl.replace("${USERNAME}", account.getUsername()).replace("${PASSWORD}", account.getPassword());
            }
        }
        // Uri.encode escapes the destination so that characters such as '+' or spaces do not break
        // the query string.
        rateUrl = rateUrl.replace("${DESTINATION}", Uri.encode(rateRequest.getDestination()));
        // Falls back to EUR when the default locale has no currency
        String currencyCode = "EUR";
        try {
            currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        } catch (IllegalArgumentException e) {
        }
        rateUrl = rateUrl.replace("${CURRENCY}", currencyCode);
        String workingXml = null;
        try {
            workingXml = HttpClient.fetch(rateUrl);
            return new Persister().read(RateXml.class, workingXml);
        } catch (Exception ex) {
            // The failure is posted at once from the background thread, ahead of the null 10101
            // from onPostExecute; the raw reply is logged only when the download succeeded and the
            // parse failed.
            Dialer.getStateListener().sendEmptyMessage(10102);
            if (workingXml != null) {
                Logger3.logWarn("Dialer", workingXml);
            }
            return null;
        }
    }
}
