/*
 * Starts the poll service, then runs two quit requests with real sleeps: the first is cancelled a
 * second later by a stop-quit, the second is left to run out. pollServiceStopped reads
 * Robolectric's record of stopped services to tell whether the service was stopped.
 */
package valnorel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quit request that Exit (and screen-off) sends stops the poll service after about five
 * seconds; a stop-quit (screen on, a call) sent in time keeps it running.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void quitStopsThePollServiceAfterTheDelayUnlessStoppedInTime() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        Robolectric.buildService(PollEventsService.class).create().startCommand(0, 1);

        PhoneUtils.requestQuit();
        shadowOf(Looper.getMainLooper()).idle();
        // One second after the quit, well inside the delay, the stop-quit cancels it; the
        // six-second wait then covers the whole delay with time to spare.
        Thread.sleep(1000);
        PhoneUtils.requestStopQuit(app);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(6000);
        assertFalse(pollServiceStopped(app));

        PhoneUtils.requestQuit();
        shadowOf(Looper.getMainLooper()).idle();
        // Checked right after the request, so the stop is shown to be delayed rather than
        // immediate.
        assertFalse(pollServiceStopped(app));
        Thread.sleep(6000);
        assertTrue(pollServiceStopped(app));
    }

    private static boolean pollServiceStopped(ValnorelApp app) {
        // Takes every stopped-service intent recorded so far, so each call sees only stops since
        // the previous call; any one of them naming PollEventsService counts.
        boolean stopped = false;
        for (Intent intent = shadowOf(app).getNextStoppedService(); intent != null;
                intent = shadowOf(app).getNextStoppedService()) {
            stopped |= PollEventsService.class.getName().equals(intent.getComponent().getClassName());
        }
        return stopped;
    }
}
