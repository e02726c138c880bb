// Stand-in for the tag manager's container (under its obfuscated name): the resource loaded for a
// container id and when it was loaded. A container never loaded (time 0) is the default one.
package valnorel;

import android.content.Context;

class dvd {
    private final Context context;
    private final dvl dataLayer;
    private final String containerId;
    private final long lastRefreshTime;
    private final cnk resource;

    dvd(Context context, dvl dataLayer, String containerId, long lastRefreshTime, cnk resource) {
        this.context = context;
        this.dataLayer = dataLayer;
        this.containerId = containerId;
        this.lastRefreshTime = lastRefreshTime;
        this.resource = resource;
    }

    /** When the resource was loaded, in milliseconds. */
    final long Bp() {
        return lastRefreshTime;
    }

    final boolean isDefault() {
        return lastRefreshTime == 0L;
    }
}
