/*
 * Exercises in-app billing against a StoreBillingService installed into the app before each test.
 * connectBilling rebuilds the phone book so that a fresh BillingController is looked up under
 * "billing". settle then idles the main looper until that controller has bound the store and
 * loaded its inventory. The tests then read the premium screen's catalogue rows and the app's
 * purchase flags.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valnorel.android.billing.v3.ui.PremiumFeaturesActivity;
import com.valnorel.android.host.StoreBillingService;
import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import java.util.HashMap;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The premium screen lists the store's products and a purchase through the store stays
 * unpaid; an item the store lists as owned unlocks its feature.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {
    private ValnorelApp app;
    private StoreBillingService store;

    @Before
    public void bindTheStore() {
        app = ValnorelApp.getInstance();
        // A fresh store is installed for each test before any controller is created, so the
        // controller connectBilling looks up works against this store.
        store = StoreBillingService.install(app);
    }

    @Test
    public void purchaseThroughTheStoreStaysUnpaid() throws Exception {
        connectBilling();
        PremiumFeaturesActivity screen = Robolectric.buildActivity(PremiumFeaturesActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.catalogListView);
        // populateItems lays out the rows, so the getChildAt(0) in priceOfRow does not return
        // null.
        shadowOf(list).populateItems();
        assertEquals("$1.99", priceOfRow(list));

        shadowOf(list).performItemClick(0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.screen_wait).getVisibility());
        // A cancelled result with the store's buy-screen data must take the screen from its wait
        // view back to the main view without marking anything bought.
        shadowOf(screen).callOnActivityResult(CodecOption.PURCHASE_REQUEST_CODE, Activity.RESULT_CANCELED,
                store.buyScreenResult());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.screen_main).getVisibility());
        assertFalse(app.isG729Purchased());
        shadowOf(list).populateItems();
        // The price is still shown rather than the purchased label, because nothing became owned.
        assertEquals("$1.99", priceOfRow(list));
    }

    @Test
    public void ownedItemsUnlockGoldAndTheCodec() throws Exception {
        // Ownership is set before connecting, so the inventory the controller loads already lists
        // both items.
        store.markOwned("valnorel_gold_5");
        store.markOwned("codec_g729");
        connectBilling();
        // The flags can be set only after later main-thread work, so they are waited for rather
        // than read at once.
        settle(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return app.isGoldPurchased() && app.isG729Purchased();
            }
        });

        boolean videoListed = false;
        for (HashMap<String, String> item : CodecLicense.getConfigMenuItems()) {
            // The |= keeps the flag once any item matches; the loop reads every item rather than
            // stopping at the first match.
            videoListed |= "11".equals(item.get("configIndex"));
        }
        assertTrue(videoListed);

        PremiumFeaturesActivity screen = Robolectric.buildActivity(PremiumFeaturesActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.catalogListView);
        shadowOf(list).populateItems();
        // An owned product shows the purchased label in place of its price.
        assertEquals(screen.getString(R.string.label_purchased), priceOfRow(list));
    }

    /** A new billing controller binds the store, reads its inventory and settles what it owns. */
    private void connectBilling() throws Exception {
        // Clearing and refreshing the phone book makes the lookup below return a controller
        // created against the store installed in bindTheStore.
        app.clearPhoneBook();
        app.refreshPhoneBook();
        final BillingController billing = (BillingController) app.findContact("billing");
        settle(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Ready alone is not enough: the inventory must also be loaded and no retry
                // pending before the tests read flags or rows.
                return billing.isReady() && billing.getBillingHelper().isInventoryLoaded() && !billing.retryPending;
            }
        });
    }

    private static String priceOfRow(ListView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.catalogItemPrice)).getText().toString();
    }

    /** Runs the main looper until the condition holds; the store is asked on worker threads. */
    private static void settle(Callable<Boolean> condition) throws Exception {
        // The loop runs at most 500 rounds of 10 ms, about five seconds, idling first so that
        // callbacks queued from the worker threads run.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is asserted once more, so a timeout fails here rather than later in the
        // test.
        assertTrue(condition.call());
        // A short extra pause and idle lets work queued right after the condition became true
        // finish before the caller goes on.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
