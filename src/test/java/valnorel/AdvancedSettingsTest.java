/*
 * Sets the active network to connected Wi-Fi, checks that the network type is allowed, then
 * unticks run-on-Wi-Fi on the advanced settings screen and checks that it no longer is.
 */
package valnorel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.CheckBoxPreference;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.preferences.AdvancedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Unticking Wi-Fi among the allowed networks stops the app running on Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsTest {

    @Test
    public void wifiDisallowedIsNoLongerAllowed() {
        ValnorelApp app = ValnorelApp.getInstance();
        ConnectivityManager connectivity =
                (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, network type, subtype 0, available true and the
        // state.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        // Baseline: with the preference at its starting value, Wi-Fi is allowed.
        assertTrue(app.networkMonitor.isNetworkTypeAllowed());

        AdvancedPreferences screen = Robolectric.buildActivity(AdvancedPreferences.class).setup().get();
        ((CheckBoxPreference) screen.findPreference(screen.getString(R.string.pref_key_run_on_wifi)))
                .setChecked(false);

        // Only the checkbox changed, with no save step, and the monitor already reports Wi-Fi as
        // not allowed.
        assertFalse(app.networkMonitor.isNetworkTypeAllowed());
    }
}
