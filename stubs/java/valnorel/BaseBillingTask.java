// Stand-in for the ads library's in-app purchase result (renamed into this package): what the
// app's purchase listener gets for a purchase that came back from the store. bindService finishes
// the purchase with the store.
package valnorel;

import android.content.Intent;

public abstract class BaseBillingTask {

    public abstract int getResultCode();

    public abstract String getItemType();

    public abstract boolean isSubscription();

    public abstract Intent getPurchaseData();

    public abstract void bindService();
}
