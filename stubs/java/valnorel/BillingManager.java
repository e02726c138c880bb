// Stand-in for the ads library's record of in-app purchases (renamed into this package): one per
// process, it keeps the purchases that the store has confirmed.
package valnorel;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BillingManager {
    private static BillingManager instance;

    private final List<PendingInfo> purchases = new ArrayList<>();

    private BillingManager() {
    }

    public static synchronized BillingManager getInstance(Context context) {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public synchronized void addListener(PendingInfo purchase) {
        purchases.add(purchase);
    }
}
