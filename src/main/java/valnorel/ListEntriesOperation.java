/*
 * Base for operations whose failure result is a ListEntriesResultImpl with null entries and
 * hasMore false.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class ListEntriesOperation extends BaseOperation {
    ListEntriesOperation() {
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new ListEntriesResultImpl(status, null, false);
    }
}
