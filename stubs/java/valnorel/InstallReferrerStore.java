// Stand-in for the tag manager's install-referrer lookup (InstallReferrerUtil, renamed into this
// package): the referrer the install broadcast stored, whole or one of its query parameters.
package valnorel;

import android.content.Context;
import android.net.Uri;

final class InstallReferrerStore {
  private static final String PREFS_NAME = "gtm_install_referrer";
  private static final String KEY_REFERRER = "referrer";

  private InstallReferrerStore() {}

  /**
   * Returns the stored referrer when component is null, else the value of that parameter in it;
   * null when nothing is stored or the parameter is absent.
   */
  static String findReferrer(final Context context, final String component) {
    final String referrer =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_REFERRER, null);
    if (referrer == null || component == null) {
      return referrer;
    }
    return Uri.parse("http://referrer/?" + referrer).getQueryParameter(component);
  }
}
