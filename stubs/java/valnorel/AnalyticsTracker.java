// Stand-in for the analytics client's entry point (Google Analytics v4's GoogleAnalytics, renamed
// into this package). Nothing leaves the device: each tracker keeps the hits it is sent, and none
// while the app has opted out.
package valnorel;

import android.app.Activity;
import android.content.Context;

public final class AnalyticsTracker {

    private static AnalyticsTracker instance;

    volatile boolean appOptOut;

    private AnalyticsTracker() {
    }

    /**
     * This stub ignores the context, unlike GoogleAnalytics.getInstance, which uses it to set up
     * the singleton.
     */
    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /**
     * While set, every tracker drops the hits it is sent.
     */
    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }

    public TrackerValue newTracker() {
        return new TrackerValue(this);
    }

    // Screen hits are sent only by the app's own calls, so starting and stopping an activity
    // records nothing here.
    public void activityStart(Activity activity) {
    }

    public void activityStop() {
    }
}
