/*
 * Wraps a Uri as a map and cache key. Two keys are equal, and hash alike, when ToStringFactory
 * finds their uris equal.
 */
package valnorel;

import android.net.Uri;

public final class UriKey {
    public final Uri uri;

    public UriKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UriKey) {
            if (this == obj) {
                return true;
            }
            return ToStringFactory.equal(((UriKey) obj).uri, this.uri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ToStringFactory.hashCode(this.uri);
    }
}
