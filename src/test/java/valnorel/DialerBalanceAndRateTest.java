/*
 * Starts a local ProviderPortalServer and replaces all stored accounts with one SIP account whose
 * balance and rate URL templates point at it. It then starts the engine, registers the account and
 * waits on the dialer's status bar text. Typing digits asks for a rate. The account is
 * unregistered and the portal stopped in finally so neither carries into later tests.
 */
package valnorel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.Dialer;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Balance and call rates: with a registered account whose balance and rate addresses are
 * the provider portal's, the dialer's status bar shows the balance, then the rate of a typed
 * number. The engine is started and polled as the poll service does.
 */
@RunWith(RobolectricTestRunner.class)
public class DialerBalanceAndRateTest {

    /**
     * Polls until the text contains part or 200 tries of 50 ms pass, about 10 seconds. No poll
     * service runs here, so each try calls the engine's pollEvents itself before draining the main
     * looper. The last text is returned either way so the caller's assertion can print it.
     */
    private static String waitForStatus(TextView status, String part) throws InterruptedException {
        for (int i = 0; i < 200 && !status.getText().toString().contains(part); i++) {
            Thread.sleep(50);
            VoipContext.getInstance().pollEvents();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return status.getText().toString();
    }

    @Test
    public void theDialerShowsTheBalanceAndTheRateOfATypedNumber() throws Exception {
        ProviderPortalServer portal = new ProviderPortalServer();
        try {
            ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
            // Drops every live registration and every stored account, so the account built below
            // is the only one the dialer can use.
            app.accountManager.unregisterAll();
            AppDatabase.getInstance().deleteAllAccounts();
            AccountRecord account = new AccountRecord();
            // A placeholder id until insertion; the id the database returns replaces it two steps
            // later.
            account.setAccountId(-1);
            account.setName("Alice");
            account.setUsername("alice");
            account.setPassword("wonderland");
            account.setHost("sip.voip-provider.example");
            account.setProtocol(Protocol.PROTO_SIP);
            account.setEnableOnStart(true);
            account.setRegistrationExpiry("300");
            account.setTransportType(TransportType.E_TRANSPORT_UDP.toString());
            account.setUseStun(StunMode.NO.toString());
            account.setDtmfStyle(DtmfMode.E_DTMF_MEDIA_OUTBAND.toString());
            account.setBalanceUrl(portal.baseUrl() + "/balance?username=${USERNAME}&password=${PASSWORD}&currency=${CURRENCY}");
            account.setRateUrl(portal.baseUrl() + "/rate?username=${USERNAME}&password=${PASSWORD}&destination=${DESTINATION}&currency=${CURRENCY}");
            // insertAccount returns the new row id as a long; it is narrowed to int and set on the
            // record before register uses it.
            account.setAccountId((int) AppDatabase.getInstance().insertAccount(account));
            // As the poll service does at start
            VoipContext.getInstance().startEngine();
            app.accountManager.register(account);

            Dialer dialer = Robolectric.buildActivity(Dialer.class).setup().get();
            TextView status = (TextView) dialer.findViewById(R.id.statusBar);
            // The exact text comes from the portal's balance answer in the form the status bar
            // shows it.
            String text = waitForStatus(status, "12.50USD (30)");
            assertTrue(text, text.contains("12.50USD (30)"));

            ((EditText) dialer.findViewById(R.id.digits)).setText("4930555");
            // Setting the digits alone must lead to the rate; no dial button is pressed.
            text = waitForStatus(status, "0.012");
            assertTrue(text, text.contains("0.012"));
        } finally {
            ((ValnorelApp) RuntimeEnvironment.getApplication()).accountManager.unregisterAll();
            portal.stop();
        }
    }
}
