/*
 * Stands in for the store's in-app billing service (version 3), bound where the app binds
 * com.android.vending.billing.InAppBillingService.BIND. It lists the app's products with their
 * prices and answers "unpaid": it owns nothing, and its buy screen never completes a purchase.
 * Only a test's own call to markOwned makes it list an item as owned.
 */
package com.valnorel.android.host;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StoreBillingService extends IInAppBillingService.Stub {
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String BUY_ACTION = "com.android.vending.billing.PURCHASE";

    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_UNAVAILABLE = 4;
    private static final int DEVELOPER_ERROR = 5;

    /** sku -> {title, price, price in micros}; in US dollars. */
    private static final String[][] PRODUCTS = {
        {"codec_g729", "G.729 codec", "$1.99", "1990000"},
        {"codec_h264", "H.264 video codec", "$1.99", "1990000"},
        {"valnorel_gold_2", "Gold", "$2.00", "2000000"},
        {"valnorel_gold_5", "Gold", "$5.00", "5000000"},
        {"valnorel_gold_10", "Gold", "$10.00", "10000000"},
        {"valnorel_gold_20", "Gold", "$20.00", "20000000"},
        {"valnorel_gold_50", "Gold", "$50.00", "50000000"},
    };

    private final Application app;
    private final Map<String, String[]> products = new LinkedHashMap<>();
    private final Map<String, String> owned = new LinkedHashMap<>();

    private StoreBillingService(Application app) {
        this.app = app;
        for (String[] product : PRODUCTS) {
            products.put(product[0], product);
        }
    }

    /**
     * Installs the store app and binds this service to the app's bind intent; to be called
     * before the app binds (before the app's onCreate runs its billing setup, or before a new
     * billing client is made).
     */
    public static StoreBillingService install(Application app) {
        StoreBillingService service = new StoreBillingService(app);
        PackageInfo store = new PackageInfo();
        store.packageName = STORE_PACKAGE;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = STORE_PACKAGE;
        Shadows.shadowOf(app.getPackageManager()).installPackage(store);
        Intent bind = new Intent(BIND_ACTION).setPackage(STORE_PACKAGE);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(STORE_PACKAGE, "com.android.vending.billing.InAppBillingService"), service);
        return service;
    }

    /** A test's own call: the store lists the sku as owned by this user from now on. */
    public synchronized void markOwned(String sku) {
        owned.put(sku, "token-" + sku + "-" + (owned.size() + 1));
    }

    /** What the buy screen answers when it closes: cancelled, with no purchase (unpaid). */
    public Intent buyScreenResult() {
        return new Intent().putExtra("RESPONSE_CODE", 1);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Only "inapp" gets OK here, while the store also answers OK for "subs" at version 3, so
        // subscriptions read as unavailable.
        return apiVersion >= 3 && "inapp".equals(type) ? OK : BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle answer = new Bundle();
        ArrayList<String> skus = skusBundle == null ? null : skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (skus == null || !"inapp".equals(type)) {
            answer.putInt("RESPONSE_CODE", DEVELOPER_ERROR);
            return answer;
        }
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus) {
            String[] product = products.get(sku);
            if (product != null) {
                details.add(json("productId", sku, "type", "inapp", "title", product[1], "description", product[1],
                        "price", product[2], "price_amount_micros", product[3], "price_currency_code", "USD"));
            }
        }
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    /** The buy screen is the store's; it returns without a purchase (unpaid). */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        if (!products.containsKey(sku)) {
            answer.putInt("RESPONSE_CODE", ITEM_UNAVAILABLE);
            return answer;
        }
        Intent buy = new Intent(BUY_ACTION).setPackage(STORE_PACKAGE).putExtra("sku", sku);
        answer.putInt("RESPONSE_CODE", OK);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0, buy, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        long time = 0;
        for (Map.Entry<String, String> item : owned.entrySet()) {
            // purchaseTime counts 1, 2, 3 in the order items were marked owned, not milliseconds
            // since the epoch as the store gives.
            data.add(json("orderId", "order-" + item.getValue(), "packageName", packageName, "productId",
                    item.getKey(), "purchaseTime", String.valueOf(++time), "purchaseState", "0",
                    "purchaseToken", item.getValue()));
            // Each signature is empty, where the store signs each purchase's data.
            signatures.add("");
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(owned.keySet()));
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    private static String json(String... pairs) {
        try {
            JSONObject object = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) {
                object.put(pairs[i], pairs[i + 1]);
            }
            return object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
