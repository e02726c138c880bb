// Stand-in for the recipient chips library's directory filter (renamed into this package): it
// searches one further contacts directory for the typed text and adds what it finds to the
// adapter's entries.
package valnorel;

import android.database.Cursor;
import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

final class DirectoryFilter extends Filter {
    private final RecipientAdapter adapter;
    private final DirectoryGroup group;
    private int limit;

    DirectoryFilter(RecipientAdapter adapter, DirectoryGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    synchronized void setLimit(int limit) {
        this.limit = limit;
    }

    private synchronized int getLimit() {
        return limit;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if (TextUtils.isEmpty(constraint)) {
            return results;
        }
        Cursor cursor = RecipientAdapter.queryContacts(adapter, constraint, getLimit(), group.id);
        if (cursor != null) {
            try {
                List<ContactRow> rows = new ArrayList<>();
                while (cursor.moveToNext()) {
                    rows.add(new ContactRow(cursor));
                }
                results.values = rows;
                results.count = rows.size();
            } finally {
                cursor.close();
            }
        }
        return results;
    }

    /**
     * Rows of a further directory are not grouped by contact. Results for a text that is no
     * longer the adapter's are dropped.
     */
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.dataListener.cancelRefresh();
        if (TextUtils.equals(constraint, adapter.constraint)) {
            if (results.count > 0) {
                for (Object row : (List<?>) results.values) {
                    RecipientAdapter.addEntry((ContactRow) row, false, adapter.groupedEntries, adapter.entries,
                            adapter.seenAddresses);
                }
            }
            adapter.partitionCount--;
            if (adapter.partitionCount > 0) {
                adapter.dataListener.scheduleRefresh();
            }
            if (results.count > 0 || adapter.partitionCount == 0) {
                RecipientAdapter.clearFilteredEntries(adapter);
            }
        }
        RecipientAdapter.updateEntries(adapter,
                RecipientAdapter.buildEntryList(adapter, adapter.groupedEntries, adapter.entries));
    }
}
