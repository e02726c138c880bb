// Stand-in for the recipient chips library's query (renamed into this package): where the
// contacts matching a typed text are looked up, the columns read (in ContactRow's order), and the
// label of a destination's type.
package valnorel;

import android.content.res.Resources;
import android.net.Uri;

abstract class ContactQueryConfig {
    private final Uri filterUri;
    private final String[] projection;

    ContactQueryConfig(Uri filterUri, String[] projection) {
        this.filterUri = filterUri;
        this.projection = projection;
    }

    final Uri getFilterUri() {
        return filterUri;
    }

    final String[] getProjection() {
        return projection;
    }

    abstract CharSequence getTypeLabel(Resources resources, int type, String label);
}
