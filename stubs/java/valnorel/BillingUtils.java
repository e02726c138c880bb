// Stand-in for the ads library's in-app billing helpers (renamed into this package): they read
// the store's purchase result intent (response code, purchase data, signature) and the fields of
// the purchase data's JSON.
package valnorel;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingUtils {
    private static final int RESPONSE_OK = 0;
    private static final int RESPONSE_ERROR = 6;

    private BillingUtils() {
    }

    /**
     * The store leaves RESPONSE_CODE out when it is OK; it may come as an int or a long. No
     * intent at all is an error.
     */
    public static int getResponseCode(Intent data) {
        if (data == null) {
            return RESPONSE_ERROR;
        }
        Object code = data.getExtras() == null ? null : data.getExtras().get("RESPONSE_CODE");
        if (code == null) {
            return RESPONSE_OK;
        }
        return code instanceof Number ? ((Number) code).intValue() : RESPONSE_ERROR;
    }

    /** The purchase's JSON, as the store signed it. */
    public static String getInAppData(Intent data) {
        return data == null ? null : data.getStringExtra("INAPP_PURCHASE_DATA");
    }

    /** The store's signature of the purchase's JSON, in base64. */
    public static String getSignature(Intent data) {
        return data == null ? null : data.getStringExtra("INAPP_DATA_SIGNATURE");
    }

    public static String getDeveloperPayload(String inAppData) {
        return field(inAppData, "developerPayload");
    }

    public static String getPurchaseToken(String inAppData) {
        String token = field(inAppData, "token");
        return token != null ? token : field(inAppData, "purchaseToken");
    }

    /** The field's text, or null when the JSON lacks it or is no JSON object. */
    private static String field(String json, String name) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return object.has(name) ? object.getString(name) : null;
        } catch (JSONException e) {
            AdLogger.warning("Fail to parse purchase data");
            return null;
        }
    }
}
