package valnorel;

/**
 * Receives the full sku chosen in the gold dialog, such as "valnorel_gold_5".
 */
public interface PurchaseListener {

  void onConfirm(String sku);
}
