/*
 * Robolectric tests of provisioning through the provider directory screen. Each test starts local
 * directory and OEM configuration servers, and provision points the preferences at them, starts
 * the poll service, waits for the provider list to fill, clicks its first row and then polls the
 * database for the account by name. The first test checks the stored fields and waits for
 * registration to reach READY. The second test gives its OEM server an empty base address and
 * expects an account of unknown protocol. Each test stops its servers in a finally block.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.ProviderActivity;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Provisioning: picking one's provider in the directory fetches its QR id, the OEM
 * configuration of that id gives the account, which is created and registered.
 */
@RunWith(RobolectricTestRunner.class)
public class QrProvisioningTest {

    @Test
    public void provisionByTheProvidersQrId() throws Exception {
        ProviderDirectoryServer directory = new ProviderDirectoryServer();
        ProviderPortalServer portal = new ProviderPortalServer();
        // The OEM server is built on the portal's base address.
        OemConfigServer oem = new OemConfigServer(portal.baseUrl());
        try {
            ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
            AccountRecord account = provision(directory, oem, "DE", "Alpha Telefon");
            assertNotNull(account);
            assertEquals("4930100200", account.getUsername());
            assertEquals("sip.alpha.example:5060", account.getHost());
            assertTrue(account.isActive());

            Account2 user = app.telephonyState.findAccount(account.getAccountId());
            // Waits at most 200 rounds of 50 ms, about ten seconds, and stops early on READY.
            // Idling the main looper runs the tasks posted there, so queued work can move the
            // state forward. If READY never comes, the assertion below fails.
            for (int i = 0; i < 200 && user.getRegistrationState() != AccountState.READY; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(AccountState.READY, user.getRegistrationState());
        } finally {
            // Servers are stopped in the reverse order of their creation.
            oem.stop();
            portal.stop();
            directory.stop();
        }
    }

    /**
     * The tech element is optional: a configuration without it still gives the account, of no
     * known protocol, where reading it used to abort the import.
     */
    @Test
    public void aConfigurationWithoutTechStillGivesTheAccount() throws Exception {
        ProviderDirectoryServer directory = new ProviderDirectoryServer();
        // An empty base address is passed here, unlike the portal address in the first test.
        OemConfigServer oem = new OemConfigServer("");
        try {
            AccountRecord account = provision(directory, oem, "FR", "Paris VoIP");
            assertNotNull(account);
            assertEquals("33140000000", account.getUsername());
            // With no tech element in the configuration, the protocol is expected to stay
            // PROTO_UNKNOWN.
            assertEquals(Protocol.PROTO_UNKNOWN, account.getProtocol());
        } finally {
            oem.stop();
            directory.stop();
        }
    }

    /**
     * Opens the directory on the country, picks its first provider and returns the account of
     * that name once it is stored, or null.
     */
    private static AccountRecord provision(ProviderDirectoryServer directory, OemConfigServer oem, String country,
            String name) throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        // The poll service runs from the app's start.
        Robolectric.buildService(PollEventsService.class).create().startCommand(0, 1);
        // commit writes the preferences synchronously, so the addresses and the country are stored
        // before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("provider_directory_url", directory.baseUrl())
                .putString("oem_config_url", oem.baseUrl())
                .putString(app.getString(R.string.pref_key_number_rewriting_countries_list), country).commit();
        Intent intent = new Intent(app, ProviderActivity.class).putExtra("has_provider", true);
        ProviderActivity activity = Robolectric.buildActivity(ProviderActivity.class, intent).setup().get();
        ListView providers = (ListView) activity.findViewById(android.R.id.list);
        // The list fills asynchronously. The loop waits up to ten seconds for at least one row,
        // but the click below runs even if the list is still empty.
        for (int i = 0; i < 200 && providers.getAdapter().getCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Position 0 picks the first provider; the null view and the id of 0 are not used to
        // choose the row.
        providers.performItemClick(null, 0, 0);

        AccountRecord account = null;
        // The account is looked up by name after each idle. If it never appears within ten
        // seconds, null is returned and the caller's assertNotNull fails.
        for (int i = 0; i < 200 && account == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            account = AppDatabase.getInstance().findAccountByName(name);
        }
        return account;
    }
}
