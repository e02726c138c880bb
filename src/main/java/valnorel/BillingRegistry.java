/*
 * Holds billing providers by key. Construction creates one BillingController under "billing" and
 * initializes it with the given Context. The initialized flag makes initialize a no-op until
 * releaseAll runs; after that, initialize builds a new controller that replaces the old map entry.
 */
package valnorel;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BillingRegistry {
    private Map<String, BillingHandler> providers = new HashMap<>();
    private boolean initialized = false;

    public BillingRegistry(Context context) {
        this.initialize(context);
    }

    public final void initialize(Context context) {
        if (!initialized) {
            BillingHandler provider = new BillingController();
            provider.init(context);
            providers.put("billing", provider);
            initialized = true;
        }
    }

    public final BillingHandler getProvider(String target) {
        return providers.get(target);
    }

    public final void releaseAll() {
        for (BillingHandler provider : providers.values()) {
            provider.release();
        }

        initialized = false;
    }
}
