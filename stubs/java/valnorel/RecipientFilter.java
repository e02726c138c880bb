// Stand-in for the recipient chips library's default filter (renamed into this package): it
// looks up the contacts matching the typed text in the default directory, lists them grouped by
// contact, and starts the search of the further contacts directories.
package valnorel;

import android.database.Cursor;
import android.provider.ContactsContract.Directory;
import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

final class RecipientFilter extends Filter {
    /** The columns RecipientAdapter.loadEntries reads, in its order. */
    private static final String[] DIRECTORY_PROJECTION = {
            Directory._ID,
            Directory.ACCOUNT_NAME,
            Directory.PACKAGE_NAME,
            Directory.TYPE_RESOURCE_ID};

    private final RecipientAdapter adapter;

    RecipientFilter(RecipientAdapter adapter) {
        this.adapter = adapter;
    }

    /** What the default directory gave, and the directories still to search (null for none). */
    private static final class Found {
        final LinkedHashMap<Long, List<RecipientEntry>> groupedEntries = new LinkedHashMap<>();
        final List<RecipientEntry> entries = new ArrayList<>();
        final Set<String> seenAddresses = new HashSet<>();
        List<DirectoryGroup> groups;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if (TextUtils.isEmpty(constraint)) {
            return results;
        }
        Cursor contacts = null;
        Cursor directories = null;
        try {
            contacts = RecipientAdapter.queryContacts(adapter, constraint, adapter.limit, null);
            if (contacts != null) {
                Found found = new Found();
                while (contacts.moveToNext()) {
                    RecipientAdapter.addEntry(new ContactRow(contacts), true, found.groupedEntries, found.entries,
                            found.seenAddresses);
                }
                // Further directories are searched only while there is room for more entries.
                if (adapter.limit - found.seenAddresses.size() > 0) {
                    directories = adapter.mContentResolver.query(Directory.CONTENT_URI, DIRECTORY_PROJECTION, null, null, null);
                    if (directories != null) {
                        found.groups = adapter.loadEntries(directories);
                    }
                }
                results.values = found;
                results.count = 1;
            }
        } finally {
            if (contacts != null) {
                contacts.close();
            }
            if (directories != null) {
                directories.close();
            }
        }
        return results;
    }

    /**
     * While further directories are searched, an empty first answer keeps the entries shown
     * until they answer.
     */
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.constraint = constraint;
        RecipientAdapter.clearFilteredEntries(adapter);
        if (results.values == null) {
            RecipientAdapter.updateEntries(adapter, Collections.<RecipientEntry>emptyList());
            return;
        }
        Found found = (Found) results.values;
        adapter.groupedEntries = found.groupedEntries;
        adapter.entries = found.entries;
        adapter.seenAddresses = found.seenAddresses;
        List<RecipientEntry> shown = RecipientAdapter.buildEntryList(adapter, found.groupedEntries, found.entries);
        if (shown.isEmpty() && found.groups != null) {
            RecipientAdapter.keepCurrentEntries(adapter);
        }
        RecipientAdapter.updateEntries(adapter, shown);
        if (found.groups != null) {
            RecipientAdapter.filterOtherDirectories(adapter, constraint, found.groups,
                    adapter.limit - found.seenAddresses.size());
        }
    }
}
