// Stand-in for the tag manager's advertising-id reader (AdvertiserDataPoller, renamed into this
// package). The id comes from the Play Services advertising-id service, which this host does not
// have, so there is no id to give.
package valnorel;

import android.content.Context;

final class AdvertiserInfo {
  private AdvertiserInfo() {}

  static AdvertiserInfo of(final Context context) {
    return new AdvertiserInfo();
  }

  String getAdvertiserId() {
    return null;
  }
}
