/*
 * Subscribes a main-looper handler to the user-state event and starts the poll service. It then
 * registers a stored SIP account and runs the main looper until READY is among the states the
 * handler saw, waiting 5 seconds at most. The final checks require both the event and the
 * account's own state to be READY. The service is destroyed in a finally block.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A stored SIP account registered through AccountManager: the engine's answer comes back through
 * the poll service and the account's listeners see it registered.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRegistrationPollTest {

    @Test
    public void registeredStateReachesListenersThroughThePoll() throws Exception {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");

        // Collects every state the handler receives, so the failure message can show the sequence.
        final List<AccountState> seen = new ArrayList<AccountState>();
        // The handler is bound to the main looper, so it only runs when the test idles that
        // looper.
        EventBus.subscribe(CallEvent2.USER_STATE_CHANGED, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                seen.add(((Account2) msg.obj).getRegistrationState());
            }
        });
        // Started before registering so the engine's answer has a path back.
        PollEventsService service = Robolectric.buildService(PollEventsService.class).create().startCommand(0, 1).get();
        try {
            app.accountManager.register(account);
            Account2 user = app.telephonyState.findAccount(account.getAccountId());
            // A 5-second deadline; each round sleeps 50 ms and then idles the main looper to
            // deliver posted events.
            long end = System.currentTimeMillis() + 5000;
            while (!seen.contains(AccountState.READY) && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("states seen: " + seen + ", account " + user.getRegistrationState(),
                    seen.contains(AccountState.READY));
            assertEquals(AccountState.READY, user.getRegistrationState());
        } finally {
            // The service is destroyed even when an assertion fails.
            service.onDestroy();
        }
    }
}
