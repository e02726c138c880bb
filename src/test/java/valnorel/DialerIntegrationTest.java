/*
 * Turns on the dialer integration preference, starts the engine and registers a stored account,
 * then sends the system's outgoing-call broadcast with a number. The next started activity must be
 * the chooser. Clicking a row there must start PrePlaceCallActivity with the number and the
 * engine's user id.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.external.PrePlaceCallActivity;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.DialerIntegrationActivity;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Dialer integration: a number dialed in the system dialer opens the chooser, and choosing an
 * account places the call through it.
 */
@RunWith(RobolectricTestRunner.class)
public class DialerIntegrationTest {

    @Test
    public void nativeDialOpensTheChooserAndTheVoipChoicePlacesTheCall() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        app.getPreferences().edit().putBoolean(app.getString(R.string.pref_key_dialer_integration), true).commit();
        app.applyScreenPolicy(true);
        VoipContext.getInstance().startEngine(); // as PollEventsService does
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // The user id stays -1 until the engine user exists; up to 100 waits of 50 ms, about 5
        // seconds.
        for (int i = 0; i < 100 && user.getUserId() == -1; i++) {
            Thread.sleep(50); // the engine user is added on the account's init thread
        }
        assertNotEquals(-1, user.getUserId());

        // An ordered broadcast with no result receiver, carrying the dialed number in
        // EXTRA_PHONE_NUMBER as the outgoing-call action does.
        app.sendOrderedBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
                .putExtra(Intent.EXTRA_PHONE_NUMBER, "5551234"), null);
        // Runs the receiver's work so the chooser start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(DialerIntegrationActivity.class.getName(), chooser.getComponent().getClassName());
        DialerIntegrationActivity activity = Robolectric.buildActivity(DialerIntegrationActivity.class, chooser).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.dialer_integration_select_phone);
        // Row 1 is clicked; the assertions below require that row to place the call with the
        // registered account.
        shadowOf(list).performItemClick(1);

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrePlaceCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("5551234", call.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
        // The default of -1 makes a missing extra fail instead of matching.
        assertEquals(user.getUserId(), call.getIntExtra("user_id", -1));
    }
}
