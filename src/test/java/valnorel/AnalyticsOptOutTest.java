/*
 * Sends the same event through PhoneUtils.trackEvent twice, with the analytics preference off and
 * then on. Each time it counts the hits the app tracker kept. After the preference is turned on,
 * the application's onCreate is run again so the opt-out is read anew. The one hit kept must carry
 * the category, action and label.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's analytics through PhoneUtils.trackEvent: with the analytics preference off (its default)
 * the app's tracker keeps no hit; with it on when the app starts, a dialled number's event is kept.
 * One test: PhoneUtils holds the first test's application in a static field.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsOptOutTest {

    @Test
    public void dialEventIsKeptOnlyWithAnalyticsOn() {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        TrackerValue tracker = app.getTracker(TrackerType.APP_TRACKER);
        // The default passed is true, so this only passes when false is actually stored, not
        // merely absent.
        assertFalse(app.getPreferences().getBoolean(app.getString(R.string.pref_key_use_google_analytics), true));
        PhoneUtils.trackEvent("A Call Category", "A Dial Event", "A Dial from Dialer");
        // With analytics off, no hit is kept.
        assertTrue(tracker.getHits().isEmpty());

        app.getPreferences().edit().putBoolean(app.getString(R.string.pref_key_use_google_analytics), true).commit();
        app.onCreate(); // the app reads the preference into its opt-out at start
        PhoneUtils.trackEvent("A Call Category", "A Dial Event", "A Dial from Dialer");
        // Exactly one hit: the earlier, opted-out event left nothing behind.
        assertEquals(1, tracker.getHits().size());
        Map<String, String> params = tracker.getHits().get(0).getParams();
        // The hit carries category, action and label under these parameter keys.
        assertEquals("A Call Category", params.get("&ec"));
        assertEquals("A Dial Event", params.get("&ea"));
        assertEquals("A Dial from Dialer", params.get("&el"));
    }
}
