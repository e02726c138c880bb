/*
 * Result holding a status, a metadata buffer of entries and a hasMore flag; on failure, entries is
 * null and hasMore is false.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class ListEntriesResultImpl implements DriveContentsCallback {
    private final Status status;
    private final MetadataBuffer entries;
    private final boolean hasMore;

    public ListEntriesResultImpl(Status status, MetadataBuffer entries, boolean hasMore) {
        this.status = status;
        this.entries = entries;
        this.hasMore = hasMore;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
