package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.Dialer;
import com.vtalk.android.app.R;

import java.util.function.BooleanSupplier;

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

    private static String waitForStatus(TextView status, String part) throws InterruptedException {
        pollUntil(() -> status.getText().toString().contains(part));
        return status.getText().toString();
    }

    /**
     * Polls the engine and runs the main looper until the condition holds, for ten seconds at most.
     */
    private static void pollUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            VoipContext.getInstance().pollEvents();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDialerShowsTheBalanceAndTheRateOfATypedNumber() throws Exception {
        ProviderPortalServer portal = new ProviderPortalServer();
        try {
            ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
            app.accountManager.unregisterAll();
            AppDatabase.getInstance().deleteAllAccounts();
            AccountRecord account = storePortalAccount(portal, "Alice", "alice", "wonderland");
            // As the poll service does at start
            VoipContext.getInstance().startEngine();
            app.accountManager.register(account);

            Dialer dialer = Robolectric.buildActivity(Dialer.class).setup().get();
            TextView status = (TextView) dialer.findViewById(R.id.statusBar);
            String text = waitForStatus(status, "12.50USD (30)");
            assertTrue(text, text.contains("12.50USD (30)"));

            ((EditText) dialer.findViewById(R.id.digits)).setText("4930555");
            text = waitForStatus(status, "0.012");
            assertTrue(text, text.contains("0.012"));
        } finally {
            ((ValnorelApp) RuntimeEnvironment.getApplication()).accountManager.unregisterAll();
            portal.stop();
        }
    }

    /**
     * While a call rings on an account that isn't the default one, the rate of a typed number is
     * asked at that account's rate address with that account's credentials: the default
     * account's name and password are unknown to the portal.
     */
    @Test
    public void theRateIsAskedWithTheCredentialsOfTheAccountInUse() throws Exception {
        ProviderPortalServer portal = new ProviderPortalServer();
        try {
            ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
            app.accountManager.unregisterAll();
            AppDatabase.getInstance().deleteAllAccounts();
            AccountRecord home = storePortalAccount(portal, "Home", "carol", "secret");
            AccountRecord office = storePortalAccount(portal, "Office", "bob", "builder");
            VoipContext.getInstance().startEngine();
            app.accountManager.register(home);
            app.accountManager.register(office);
            Account2 bob = app.telephonyState.findAccount(office.getAccountId());
            pollUntil(() -> bob.getRegistrationState() == AccountState.READY);
            ShadowFa.ringIncomingCall(bob.getUserId(), "dave@sip.example.org");
            pollUntil(() -> app.telephonyState.getActiveSession().getAccount().getAccountId() == office.getAccountId());
            assertEquals(home.getAccountId(), app.telephonyState.getDefaultSession().getAccount().getAccountId());

            Dialer dialer = Robolectric.buildActivity(Dialer.class).setup().get();
            ((EditText) dialer.findViewById(R.id.digits)).setText("4930555");
            String text = waitForStatus((TextView) dialer.findViewById(R.id.statusBar), "0.012");
            assertTrue(text, text.contains("0.012"));
        } finally {
            ((ValnorelApp) RuntimeEnvironment.getApplication()).accountManager.unregisterAll();
            portal.stop();
        }
    }

    /**
     * Stores a SIP account whose balance and rate addresses are the portal's.
     */
    private static AccountRecord storePortalAccount(ProviderPortalServer portal, String name, String username,
            String password) {
        AccountRecord account = new AccountRecord();
        account.setAccountId(-1);
        account.setName(name);
        account.setUsername(username);
        account.setPassword(password);
        account.setHost("sip.voip-provider.example");
        account.setProtocol(Protocol.PROTO_SIP);
        account.setEnableOnStart(true);
        account.setRegistrationExpiry("300");
        account.setTransportType(TransportType.E_TRANSPORT_UDP.toString());
        account.setUseStun(StunMode.NO.toString());
        account.setDtmfStyle(DtmfMode.E_DTMF_MEDIA_OUTBAND.toString());
        account.setBalanceUrl(portal.baseUrl() + "/balance?username=${USERNAME}&password=${PASSWORD}&currency=${CURRENCY}");
        account.setRateUrl(portal.baseUrl() + "/rate?username=${USERNAME}&password=${PASSWORD}&destination=${DESTINATION}&currency=${CURRENCY}");
        account.setAccountId((int) AppDatabase.getInstance().insertAccount(account));
        return account;
    }
}
