/*
 * Picks a presence on the presence screen and checks that it is stored and that the engine
 * publishes it. Unlike the other tests, PollEventsService polls the engine on its own thread, so
 * the test only sleeps while it waits. Every ContactListener callback is recorded by name through
 * a dynamic proxy, and the recording is cleared after the registration's own publication. This way
 * only the publication caused by the choice is counted.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.ContactListener;
import valnorel.PresenceManager;

/**
 * A presence chosen on the presence screen is kept and the engine is asked to publish it.
 */
@RunWith(RobolectricTestRunner.class)
public class SetOwnPresenceTest {

    @Test
    public void chosenPresenceIsPublished() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // A user id of -1 means the engine user has not been added yet; the wait is at most 100 ×
        // 50 ms.
        for (int i = 0; i < 100 && user.getUserId() == -1; i++) {
            Thread.sleep(50); // the engine user is added on the account's init thread
        }
        // Once the service is started it polls by itself, so the later waits need no pollEvents
        // calls.
        Robolectric.buildService(PollEventsService.class).create().startCommand(0, 1);
        // A copy-on-write list, because the poll thread adds callback names while the test thread
        // reads them.
        final List<String> reports = new CopyOnWriteArrayList<String>();
        ValnorelApp.setContactListener((ContactListener) Proxy.newProxyInstance(
                ContactListener.class.getClassLoader(), new Class<?>[]{ContactListener.class},
                (proxy, method, args) -> reports.add(method.getName())));

        Thread.sleep(1000); // the registration's own publication comes first through the poll
        reports.clear();

        SetUserPresenceActivity screen = Robolectric.buildActivity(SetUserPresenceActivity.class).setup().get();
        ListView list = screen.getListView();
        // Row 1 is chosen, and presenceValues.get(1) later gives the status that row stands for.
        shadowOf(list).performItemClick(1);

        // Waits up to about 5 s for the publication success callback, which arrives on the poll
        // thread.
        for (int i = 0; i < 100 && !reports.contains("onPublicationSucceeded"); i++) {
            Thread.sleep(50); // the engine's answer comes through the poll
        }
        assertTrue(reports.contains("onPublicationSucceeded"));
        assertEquals(screen.presenceValues.get(1).intValue(),
                PresenceManager.getInstance().getCurrentPresence().presenceStatus);
        // The screen closes itself after a choice.
        assertTrue(screen.isFinishing());
    }
}
