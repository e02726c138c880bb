/*
 * Brings a stored account to READY while the poll service runs, then opens the connectivity screen
 * from the settings menu row whose configIndex is "3". It toggles two preferences through the
 * click helper. The effect of each toggle is read from the shadow Wi-Fi lock count and from
 * ShadowFa's registration count for the user. The service is destroyed in finally so it does not
 * outlive the test.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.vtalk.android.app.R;
import com.valnorel.android.TestAccounts;
import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.ConfigActivity;
import com.valnorel.android.ui.preferences.ConnectivityPreferences;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On the connectivity screen opened from the settings menu, keep-alive on Wi-Fi turned
 * off is stored and the Wi-Fi lock let go; stay awake changed has the engine unregister the
 * registered account and register it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivitySettingsTest {

    /**
     * Clicks a preference the way a user would: it finds the root adapter position whose item is
     * the same object as the preference looked up by the key string, and clicks that list row.
     * This runs the preference's own toggle, store and listeners. A key not on the screen clicks
     * nothing. The main looper is drained afterwards so posted work runs.
     */
    private static void click(PreferenceActivity screen, int key) {
        ListAdapter items = screen.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i) == screen.findPreference(screen.getString(key))) {
                shadowOf(screen.getListView()).performItemClick(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keepAliveOffLetsGoOfWifiAndStayAwakeReconnects() throws Exception {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        app.applyScreenPolicy(true);
        // startCommand(0, 1) passes flags 0 and start id 1; the service object is kept so finally
        // can destroy it.
        PollEventsService service = Robolectric.buildService(PollEventsService.class).create().startCommand(0, 1).get();
        try {
            AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
            app.accountManager.register(account);
            Account2 user = app.telephonyState.findAccount(account.getAccountId());
            // Registration finishes asynchronously: up to 200 tries 50 ms apart, about 10 seconds,
            // each draining the main looper so posted state changes land.
            for (int i = 0; i < 200 && user.getRegistrationState() != AccountState.READY; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(AccountState.READY, user.getRegistrationState());
            WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
            assertEquals(1, shadowOf(wifi).getActiveLockCount());

            ConfigActivity menu = Robolectric.buildActivity(ConfigActivity.class).setup().get();
            ListView entries = menu.getListView();
            for (int i = 0; i < entries.getAdapter().getCount(); i++) {
                // Menu rows are HashMaps; only the row whose configIndex is the string "3" is
                // clicked, and the next assertion shows it opens ConnectivityPreferences.
                if ("3".equals(((HashMap<?, ?>) entries.getItemAtPosition(i)).get("configIndex"))) {
                    shadowOf(entries).performItemClick(i);
                }
            }
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(ConnectivityPreferences.class.getName(), opened.getComponent().getClassName());
            ConnectivityPreferences screen = Robolectric.buildActivity(ConnectivityPreferences.class, opened).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            click(screen, R.string.pref_key_keep_alive_wifi);
            // The read uses true as its default, so a missing key fails just as a stored true
            // would; only an explicit false passes.
            assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(
                    screen.getString(R.string.pref_key_keep_alive_wifi), true));
            // One click with a looper drain must already release the lock, without any reconnect.
            assertEquals(0, shadowOf(wifi).getActiveLockCount());

            // Read before the toggle, so the +1 below proves exactly one new registration of this
            // user.
            int registrations = ShadowFa.registrations(user.getUserId());
            click(screen, R.string.pref_key_stay_awake);
            // If the state has not yet left READY, this loop ends at once; the count check below
            // still requires that the new registration happened.
            for (int i = 0; i < 200 && user.getRegistrationState() != AccountState.READY; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(AccountState.READY, user.getRegistrationState());
            assertEquals(registrations + 1, ShadowFa.registrations(user.getUserId()));
        } finally {
            service.onDestroy();
        }
    }
}
