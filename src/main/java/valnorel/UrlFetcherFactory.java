/*
 * Returns a new LegacyUrlFetcher below SDK level 8, and a new HttpStreamFetcher otherwise.
 */
package valnorel;

import android.os.Build;

class UrlFetcherFactory {
  public static UrlFetcher createFetcher() {
    final int androidSdkVersion = Build.VERSION.SDK_INT;
    if (androidSdkVersion < 8) {
      return new LegacyUrlFetcher();
    }
    return new HttpStreamFetcher();
  }
}
