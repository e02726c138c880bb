/*
 * Points the account lookup preference at a local ProviderPortalServer and signs in twice on
 * FirstLaunch, first with a wrong password and then with the right one. It then follows the
 * started main screen to the poll service that screen asks for. That service is built from the
 * same intent the screen started and is destroyed in an inner finally, while the portal is stopped
 * in the outer one.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valnorel.android.external.FirstLaunch;
import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.ValnorelTab;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * First-run sign-in: a wrong password is refused with the portal's message and no account
 * is made; the right one makes the account from the portal's answer, and once the main screen
 * runs the poll service the engine reports it registered.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunSignInTest {

    /**
     * Fills both fields and presses log in, then drains the main looper so the portal's answer is
     * shown or acted on before the caller checks.
     */
    private static void signIn(FirstLaunch screen, String user, String password) {
        ((EditText) screen.findViewById(R.id.existing_user_dialog_user)).setText(user);
        ((EditText) screen.findViewById(R.id.existing_user_dialog_password)).setText(password);
        screen.findViewById(R.id.existing_user_dialog_log_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aKnownUserSignsInAndAWrongPasswordIsRefused() throws Exception {
        ProviderPortalServer portal = new ProviderPortalServer();
        try {
            // commit writes synchronously, so FirstLaunch already sees the portal address when it
            // signs in.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("account_lookup_url", portal.baseUrl()).commit();
            FirstLaunch screen = Robolectric.buildActivity(FirstLaunch.class).setup().get();

            signIn(screen, "alice", "rabbit");
            assertEquals("Wrong user name or password", ((TextView) screen.findViewById(R.id.error_msg)).getText().toString());
            // A refused sign-in must leave no account behind, looked up by the user name.
            assertNull(AppDatabase.getInstance().findAccountByName("alice"));

            signIn(screen, "alice", "wonderland");
            AccountRecord account = AppDatabase.getInstance().findAccountByName("alice");
            assertNotNull(account);
            // The host keeps the port 5060 exactly as the portal's answer gives it.
            assertEquals("sip.voip-provider.example:5060", account.getHost());
            assertTrue(account.isActive());
            // A successful sign-in also closes FirstLaunch.
            assertTrue(screen.isFinishing());

            // The main screen it opens starts the poll service, which brings the engine's answer.
            ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
            Intent main = shadowOf(app).getNextStartedActivity();
            assertEquals(ValnorelTab.class.getName(), main.getComponent().getClassName());
            // Setting up the main screen is what asks for the poll service; Robolectric records
            // that request but does not create the service until it is built below.
            Robolectric.buildActivity(ValnorelTab.class, main).setup();
            Intent poll = null;
            // Keeps the last started service whose component is PollEventsService; comparing
            // components ignores the intent's action and extras.
            for (Intent started : shadowOf(app).getAllStartedServices()) {
                if (new Intent(app, PollEventsService.class).getComponent().equals(started.getComponent())) {
                    poll = started;
                }
            }
            assertNotNull(poll);
            PollEventsService service = Robolectric.buildService(PollEventsService.class, poll).create().startCommand(0, 1).get();
            try {
                Account2 user = app.telephonyState.findAccount(account.getAccountId());
                // Up to 200 waits of 50 ms, about 10 seconds, draining the main looper each time
                // so posted registration updates land.
                for (int i = 0; i < 200 && user.getRegistrationState() != AccountState.READY; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                assertEquals(AccountState.READY, user.getRegistrationState());
            } finally {
                service.onDestroy();
            }
        } finally {
            portal.stop();
        }
    }
}
