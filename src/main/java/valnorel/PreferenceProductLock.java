package valnorel;

import com.valnorel.android.phone.ValnorelApp;

/**
 * Keeps the purchased state in app-wide settings: the wide-codecs "is_enabled" flag and the
 * gold-purchased flag. Every instance acts on the same app singleton. Unlock also marks a purchase
 * as available, which lock does not reverse.
 */
public class PreferenceProductLock implements ProductLock {

  public PreferenceProductLock() {

    super();
  }

  @Override
  public final void unlock() {

    ValnorelApp valnorelApp = ValnorelApp.getInstance();
    valnorelApp.configuration.updateWideCodecsFlag("is_enabled", true);
    valnorelApp.setGoldPurchased(true);
    valnorelApp.markPurchaseAvailable();
  }

  @Override
  public final void lock() {

    ValnorelApp valnorelApp = ValnorelApp.getInstance();
    valnorelApp.configuration.updateWideCodecsFlag("is_enabled", false);
    valnorelApp.setGoldPurchased(false);
  }
}
