// Stand-in for the analytics client's timing hit builder (Google Analytics v4's
// HitBuilders.TimingBuilder, renamed into this package).
package valnorel;

import java.util.HashMap;
import java.util.Map;

public class TimingHitBuilder {

    private final Map<String, String> params = new HashMap<String, String>();

    /**
     * No-argument only; the library's TimingBuilder also has a category, variable and value
     * constructor.
     */
    public TimingHitBuilder() {
        params.put("&t", "timing");
    }

    public TimingHitBuilder setCategory(String category) {
        params.put("&utc", category);
        return this;
    }

    public TimingHitBuilder setValue(long value) {
        params.put("&utt", Long.toString(value));
        return this;
    }

    public TimingHitBuilder setVariable(String variable) {
        params.put("&utv", variable);
        return this;
    }

    public TimingHitBuilder setLabel(String label) {
        params.put("&utl", label);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(params);
    }
}
