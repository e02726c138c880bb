// Stand-in for the ads library's billing service helper (renamed into this package): its link to
// the store's in-app billing service, through which a purchase that came back from the store is
// checked with the store before it is kept.
package valnorel;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

public final class BillingHelper {
    private static final int API_VERSION = 3;
    private static final int RESPONSE_OK = 0;
    private static final int RESPONSE_BILLING_UNAVAILABLE = 3;
    private static final int RESPONSE_ERROR = 6;
    private static final int RESPONSE_ITEM_NOT_OWNED = 8;

    private IInAppBillingService service;

    /**
     * The helper needs only the service it is given; the context is the caller's.
     */
    public BillingHelper(Context context) {
    }

    public void setService(IBinder binder) {
        service = IInAppBillingService.Stub.asInterface(binder);
    }

    /**
     * 0 when the store lists a purchase of this token as owned by the package; the store's
     * "item not owned" code when it does not, and an error code when the store can't be asked.
     */
    public int checkSupport(String packageName, String purchaseToken) {
        if (service == null) {
            return RESPONSE_BILLING_UNAVAILABLE;
        }
        try {
            String continuationToken = null;
            do {
                Bundle owned = service.getPurchases(API_VERSION, packageName, "inapp", continuationToken);
                if (owned == null || owned.getInt("RESPONSE_CODE", RESPONSE_OK) != RESPONSE_OK) {
                    return RESPONSE_ERROR;
                }
                ArrayList<String> purchases = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                if (purchases != null) {
                    for (String purchase : purchases) {
                        if (purchaseToken.equals(BillingUtils.getPurchaseToken(purchase))) {
                            return RESPONSE_OK;
                        }
                    }
                }
                continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
            } while (continuationToken != null);
        } catch (RemoteException e) {
            AdLogger.warning("Fail to check the purchase with the store");
            return RESPONSE_ERROR;
        }
        return RESPONSE_ITEM_NOT_OWNED;
    }

    public void destroy() {
        service = null;
    }
}
