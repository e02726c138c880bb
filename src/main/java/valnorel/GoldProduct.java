/*
 * The gold option among the purchasable codec options. Its unlocked flag is read from the app when
 * an instance is created. getPrice shows a range built from the catalog's smallest and largest
 * gold entries. Buying opens GoldPurchaseDialog, and the base purchase flow only runs once the
 * user confirms an amount there.
 */
package valnorel;

import android.app.Activity;
import android.content.Context;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

public class GoldProduct extends CodecOption {

  public GoldProduct() {

    super();
    // Read once at construction, so a later purchase or lock is not reflected in an existing
    // instance.
    unlocked = ValnorelApp.getInstance().isGoldPurchased();
  }

  @Override
  public final String getId() {

    return "valnorel_gold";
  }

  @Override
  protected final int getLabelResId() {

    return R.string.label_valnorel_gold;
  }

  @Override
  protected final int getDescriptionResId() {

    return R.string.label_valnorel_gold_description;
  }

  @Override
  public final Price getPrice(Context context) {

    Price price;
    ProductCatalog catalog = ProductCatalog.getInstance();

    try {
      // Both lookups share one try block. If either sku is missing from the catalog, the whole
      // price falls back to the fixed resource string.
      ProductData productLow = (ProductData) catalog.getProduct("valnorel_gold_2");
      ProductData productHigh = (ProductData) catalog.getProduct("valnorel_gold_50");
      price = new PricePair(productLow.price, productHigh.price);
    } catch (ProductNotFoundException exception) {
      price = new SimplePrice(context.getString(R.string.label_valnorel_gold_price));
    }

    return price;
  }

  @Override
  public final ProductLock getLockable() {

    // A fresh lock each time; it keeps no state and acts on the app singleton.
    return new PreferenceProductLock();
  }

  @Override
  public final void purchase(final Activity activity, final BillingClient billingClient, final PurchaseView purchaseView, String productId) {

    // The sku that is actually bought comes from the dialog's confirmation, not from the productId
    // passed in here.
    GoldPurchaseDialog goldPurchaseDialog = new GoldPurchaseDialog(activity, new PurchaseListener() {

      @Override
      public void onConfirm(String sku) {

        // Buy the amount chosen in the dialog through the base purchase flow.
        GoldProduct.super.purchase(activity, billingClient, purchaseView, sku);
      }
    });

    // Nothing is purchased yet. Backing out of the dialog only clears the billing controller's
    // pending flag.
    goldPurchaseDialog.show();
  }
}
