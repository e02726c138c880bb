// Stand-in for the analytics client's tracker (Google Analytics v4's Tracker, renamed into this
// package): it keeps each hit it is sent instead of dispatching it, and drops it while the app has
// opted out.
package valnorel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackerValue {

    private final AnalyticsTracker analytics;

    private final List<Hit> hits = new ArrayList<Hit>();

    TrackerValue(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public synchronized void send(Map<String, String> params) {
        if (analytics.appOptOut) {
            return;
        }
        // Only the params passed in are stored; the library's Tracker also merges in the fields
        // set on the tracker itself before it sends a hit.
        hits.add(new Hit(new HashMap<String, String>(params), System.currentTimeMillis(), null, null));
    }

    public synchronized List<Hit> getHits() {
        return new ArrayList<Hit>(hits);
    }
}
