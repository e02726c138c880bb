/*
 * Checks that the app's connectivity handling drives the registration state of a stored SIP
 * account. The test registers one account, then replays a loss and a return of the network through
 * the shadowed ConnectivityManager and the system broadcast. After each broadcast it idles the
 * main looper, so that work queued on the main thread has run before the account's state is read
 * back from the app's telephony state.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.phone.ValnorelApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Losing the network marks the accounts disconnected; getting it back registers them again.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeTest {

    @Test
    public void losingAndRegainingTheNetworkDisconnectsAndRegistersTheAccounts() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        app.applyScreenPolicy(true);
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        // Ready first, so that no late answer of the engine overtakes the loss of the network.
        TestAccounts.register(account);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network is how the shadow reports that there is no connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The broadcast carries no extras, so whatever state the app learns here comes from the
        // shadowed ConnectivityManager set just above.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccountState.DISCONNECTED, app.telephonyState.findAccount(account.getAccountId()).getRegistrationState());

        // The arguments give detailed state CONNECTED, type Wi-Fi, subtype 0, available true and
        // state CONNECTED, which makes a usable network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        AccountState state = app.telephonyState.findAccount(account.getAccountId()).getRegistrationState();
        // Both states pass, because the broadcast starts registering again but the engine's answer
        // may or may not have arrived by now.
        assertTrue(state == AccountState.REGISTERING || state == AccountState.READY);
    }
}
