package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's analytics keeps no hit while the user has opted out, and keeps an event hit otherwise.
 * (The same through PhoneUtils.trackEvent waits until the app, and so its Application, compiles.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsOptOutTest {

    @Test
    public void optedOutTrackerKeepsNoHit() {
        AnalyticsTracker analytics = AnalyticsTracker.getInstance(RuntimeEnvironment.getApplication());
        analytics.setAppOptOut(true);
        TrackerValue tracker = analytics.newTracker();
        tracker.send(new EventHitBuilder().setCategory("call").setAction("dial").setLabel("100").build());
        assertTrue(tracker.getHits().isEmpty());
    }

    @Test
    public void trackerKeepsTheEventHit() {
        AnalyticsTracker analytics = AnalyticsTracker.getInstance(RuntimeEnvironment.getApplication());
        analytics.setAppOptOut(false);
        TrackerValue tracker = analytics.newTracker();
        tracker.send(new EventHitBuilder().setCategory("call").setAction("dial").setLabel("100").build());
        assertEquals(1, tracker.getHits().size());
        Map<String, String> params = tracker.getHits().get(0).getParams();
        assertEquals("call", params.get("&ec"));
        assertEquals("dial", params.get("&ea"));
        assertEquals("100", params.get("&el"));
    }
}
