// Stand-in for the analytics client's event hit builder (Google Analytics v4's
// HitBuilders.EventBuilder, renamed into this package).
package valnorel;

import java.util.HashMap;
import java.util.Map;

public class EventHitBuilder {

    private final Map<String, String> params = new HashMap<String, String>();

    public EventHitBuilder() {
        params.put("&t", "event");
    }

    public EventHitBuilder setCategory(String category) {
        params.put("&ec", category);
        return this;
    }

    public EventHitBuilder setAction(String action) {
        params.put("&ea", action);
        return this;
    }

    public EventHitBuilder setLabel(String label) {
        params.put("&el", label);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(params);
    }
}
