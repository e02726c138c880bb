/*
 * Backs a recipient autocomplete dropdown built from contact query results. Static helpers take
 * the adapter as an argument: queryContacts builds and runs the filter query, and addEntry turns
 * rows into entries, dropping repeated destinations and optionally grouping them by contact.
 * buildEntryList flattens groups and plain entries under the limit, and updateEntries publishes
 * the result. Rows are drawn from filteredEntries when it is set and otherwise from allEntries.
 * Photos come from an LRU cache or an async load that refreshes the list when it finishes.
 */
package valnorel;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.vtalk.android.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RecipientAdapter extends BaseAdapter implements Filterable {
    /**
     * Latest published entries; shown only while filteredEntries is null.
     */
    List<RecipientEntry> allEntries;
    /**
     * When non-null, this overrides allEntries as the displayed list, so the current rows stay on
     * screen while allEntries is replaced.
     */
    List<RecipientEntry> filteredEntries;
    LinkedHashMap<Long, List<RecipientEntry>> groupedEntries;
    /**
     * Number of directories after the first that filterOtherDirectories started; an empty group
     * list makes it -1.
     */
    int partitionCount;
    CharSequence constraint;
    /**
     * Result cap used by buildEntryList and passed into queries; the constructor sets it to 10.
     */
    final int limit;
    final ContentResolver mContentResolver;
    final Handler mHandler;
    /**
     * Photo bytes keyed by photo URI; LruCache counts entries by default, so at most 20 photos are
     * kept.
     */
    final LruCache<Uri, byte[]> photoCache;
    final RefreshListener dataListener;
    final ContactQueryConfig directory;
    Set<String> seenAddresses;
    List<RecipientEntry> entries;
    private final Context mContext;
    private final LayoutInflater inflater;
    private final int itemKind;

    /**
     * Appends the typed text as a path segment of the directory's filter URI and asks for limit
     * plus 5 rows, so 15 when limit is 10. A non-null directoryId adds a directory parameter. The
     * resolver's cursor is returned unclosed and may be null, so the caller owns closing it.
     */
    static Cursor queryContacts(RecipientAdapter adapter, CharSequence constraint, int limit, Long directoryId) {
        Uri.Builder builder = adapter.directory.getFilterUri().buildUpon().appendPath(constraint.toString())
                .appendQueryParameter("limit", String.valueOf(limit + 5));
        if (directoryId != null) {
            builder.appendQueryParameter("directory", String.valueOf(directoryId));
        }
        System.currentTimeMillis();
        Cursor cursor = adapter.mContentResolver.query(builder.build(), adapter.directory.getProjection(), null, null, null);
        System.currentTimeMillis();
        return cursor;
    }

    // Grouped entries come first; once the limit is passed no further entries are added.
    static List<RecipientEntry> buildEntryList(RecipientAdapter adapter, LinkedHashMap<Long, List<RecipientEntry>> map,
                                               List<RecipientEntry> list) {
        List<RecipientEntry> result = new ArrayList<>();
        int count = 0;
        // Whole contact groups are copied before the limit is checked, so a group is never split.
        // With limit 10 and groups of 4 and 8, the result holds all 12 entries and the plain list
        // is skipped.
        for (Map.Entry<Long, List<RecipientEntry>> mapEntry : map.entrySet()) {
            List<RecipientEntry> value = mapEntry.getValue();
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RecipientEntry recipientEntry = value.get(i);
                result.add(recipientEntry);
                // Each added entry gets its photo from the cache or from an async load; entries
                // left out never trigger a load.
                adapter.preparePhoto(recipientEntry);
                count++;
            }
            if (count > adapter.limit) {
                break;
            }
        }
        // The plain list is checked before each add, so the total can reach limit plus one:
        // starting from count 0 with limit 10, eleven list entries are added.
        if (count <= adapter.limit) {
            for (RecipientEntry recipientEntry : list) {
                if (count <= adapter.limit) {
                    result.add(recipientEntry);
                    adapter.preparePhoto(recipientEntry);
                    count++;
                    continue;
                }
                return result;
            }
        }
        return result;
    }

    /**
     * Drops the override, so the adapter shows allEntries again.
     */
    static void clearFilteredEntries(RecipientAdapter adapter) {
        adapter.filteredEntries = null;
    }

    // Starts filtering in every directory except the first one.
    static void filterOtherDirectories(RecipientAdapter adapter, CharSequence constraint, List groups, int limit) {
        // Index 0 is skipped. Each later group gets its filter created once and reused, then
        // receives the new constraint and limit before filtering.
        int size = groups.size();
        for (int i = 1; i < size; i++) {
            DirectoryGroup group = (DirectoryGroup) groups.get(i);
            group.constraint = constraint;
            if (group.filter == null) {
                group.filter = new DirectoryFilter(adapter, group);
            }
            group.filter.setLimit(limit);
            group.filter.filter(constraint);
        }
        // Records how many groups were started, for example 2 when there are 3 groups, and then
        // schedules a refresh through the listener.
        adapter.partitionCount = size - 1;
        adapter.dataListener.scheduleRefresh();
    }

    // Adds a row once per destination, grouping by contact when requested.
    static void addEntry(ContactRow row, boolean grouped, LinkedHashMap map, List list, Set set) {
        // The set is updated here too, so passing the same set to repeated calls drops any later
        // row whose destination was already seen.
        if (!set.contains(row.destination)) {
            set.add(row.destination);
            // Ungrouped rows each become a primary entry. In grouped mode, a contact's first row
            // becomes primary and later rows of that contact are appended as secondary entries.
            // The map keeps contacts in insertion order.
            if (!grouped) {
                list.add(RecipientEntry.createPrimary(row.displayName, row.destination, row.addressType,
                        row.addressLabel, row.contactId, row.dataId, row.photoUri));
            } else if (map.containsKey(row.contactId)) {
                ((List) map.get(row.contactId)).add(RecipientEntry.createSecondary(row.displayName, row.destination,
                        row.addressType, row.addressLabel, row.contactId, row.dataId, row.photoUri));
            } else {
                List contactEntries = new ArrayList<>();
                contactEntries.add(RecipientEntry.createPrimary(row.displayName, row.destination, row.addressType,
                        row.addressLabel, row.contactId, row.dataId, row.photoUri));
                map.put(row.contactId, contactEntries);
            }
        }
    }

    /**
     * Publishes a new entry list and triggers a redraw; while filteredEntries is set, the visible
     * rows do not change.
     */
    static void updateEntries(RecipientAdapter adapter, List<RecipientEntry> newEntries) {
        adapter.allEntries = newEntries;
        adapter.notifyDataSetChanged();
    }

    /**
     * Pins the currently published list as the display list, so a later updateEntries changes
     * allEntries but not the visible rows until clearFilteredEntries runs.
     */
    static void keepCurrentEntries(RecipientAdapter adapter) {
        adapter.filteredEntries = adapter.allEntries;
    }

    /**
     * The Handler binds to the constructing thread's looper, so photo results posted to it run on
     * that thread.
     */
    public RecipientAdapter(Context context) {
        mHandler = new Handler();
        dataListener = new RefreshListener(this);
        mContext = context;
        mContentResolver = context.getContentResolver();
        inflater = LayoutInflater.from(context);
        limit = 10;
        photoCache = new LruCache<>(20);
        itemKind = 1;
        directory = DirectoryProvider.DEFAULT;
    }

    public final int getItemKind() {
        return itemKind;
    }

    @Override
    public Filter getFilter() {
        return new RecipientFilter(this);
    }

    /**
     * Reads directory rows from the cursor's current position: column 0 is the id, 1 the account
     * name, 2 the package name and 3 a string resource id. Rows whose id is 1 are skipped. A
     * display name is resolved only when both the package and the resource id are present; a
     * missing package or an unresolved name is logged, and the row is still added. The cursor is
     * not closed here.
     */
    final List<DirectoryGroup> loadEntries(Cursor cursor) {
        PackageManager packageManager = mContext.getPackageManager();
        List<DirectoryGroup> groups = new ArrayList<>();
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            if (id != 1L) {
                DirectoryGroup group = new DirectoryGroup();
                String packageName = cursor.getString(2);
                int resId = cursor.getInt(3);
                group.id = id;
                group.accountName = cursor.getString(1);
                if (packageName != null && resId != 0) {
                    try {
                        group.displayName = packageManager.getResourcesForApplication(packageName).getString(resId);
                        if (group.displayName == null) {
                            StringBuilder sb = new StringBuilder("Cannot resolve directory name: ");
                            sb.append(resId);
                            sb.append("@");
                            sb.append(packageName);
                            Logger3.logError("BaseRecipientAdapter", sb.toString());
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        StringBuilder sb2 = new StringBuilder("Cannot resolve directory name: ");
                        sb2.append(resId);
                        sb2.append("@");
                        sb2.append(packageName);
                        Logger3.logErrorThrowable("BaseRecipientAdapter", sb2.toString(), e);
                    }
                }
                groups.add(group);
            }
        }
        return groups;
    }

    private List<RecipientEntry> getActiveList() {
        return filteredEntries != null ? filteredEntries : allEntries;
    }

    /**
     * Entries without a photo URI are left alone. A cache hit is applied at once; otherwise a
     * PhotoLoadTask fetches the bytes in the background, and the list redraws when they arrive.
     * Each miss starts its own task, even for a URI already being loaded.
     */
    final void preparePhoto(RecipientEntry recipientEntry) {
        Uri photoUri = recipientEntry.getPhotoUri();
        if (photoUri != null) {
            byte[] photo = photoCache.get(photoUri);
            if (photo != null) {
                recipientEntry.setPhotoBytes(photo);
            } else {
                new PhotoLoadTask(this, photoUri, recipientEntry).execute();
            }
        }
    }

    /**
     * Synchronous counterpart of preparePhoto: on a cache miss it queries on the calling thread,
     * then applies and caches the first row's blob.
     */
    protected final void loadPhotoFromUri(RecipientEntry recipientEntry, Uri photoThumbnailUri) {
        byte[] photoData = photoCache.get(photoThumbnailUri);
        if (photoData != null) {
            recipientEntry.setPhotoBytes(photoData);
        } else {
            Cursor cursor = mContentResolver.query(photoThumbnailUri, PhotoQuery.PROJECTION, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        byte[] photoBytes = cursor.getBlob(0);
                        recipientEntry.setPhotoBytes(photoBytes);
                        photoCache.put(photoThumbnailUri, photoBytes);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public int getCount() {
        // Returns 0 before any list is published.
        List<RecipientEntry> activeList = getActiveList();
        return activeList != null ? activeList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this has no null check on the active list, and neither do
        // getItemViewType, isEnabled and getView.
        return getActiveList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id does not follow its entry when the list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return getActiveList().get(position).getEntryType();
    }

    @Override
    public boolean isEnabled(int position) {
        return getActiveList().get(position).isSelectable();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecipientEntry entry = getActiveList().get(position);
        String displayName = entry.getDisplayName();
        String destination = entry.getDestination();
        String title;
        String secondary;
        // Example: the name "Ann" with destination "a@x" shows Ann over a@x. With an empty name,
        // or a name equal to the destination, a primary row shows only the destination and a
        // secondary row repeats it in both fields.
        if (!TextUtils.isEmpty(displayName) && !TextUtils.equals(displayName, destination)) {
            title = displayName;
            secondary = destination;
        } else if (entry.isPrimary()) {
            title = destination;
            secondary = null;
        } else {
            title = destination;
            secondary = destination;
        }

        // A recycled view keeps its old contents, so every field a row shows is set again below.
        if (convertView == null) {
            convertView = inflater.inflate(getItemLayout(), parent, false);
        }
        TextView titleView = (TextView) convertView.findViewById(android.R.id.title);
        TextView secondaryView = (TextView) convertView.findViewById(android.R.id.text1);
        TextView typeView = (TextView) convertView.findViewById(android.R.id.text2);
        ImageView photoView = (ImageView) convertView.findViewById(android.R.id.icon);

        titleView.setText(title);
        if (!TextUtils.isEmpty(secondary)) {
            secondaryView.setText(secondary);
        } else {
            secondaryView.setText(null);
        }

        // The type label and photo views are optional in the layout and are skipped when absent.
        if (typeView != null) {
            typeView.setText(directory.getTypeLabel(mContext.getResources(), entry.getAddressType(), entry.getAddressLabel()).toString().toUpperCase());
        }

        // Secondary rows hide the title entirely and make the photo invisible, which keeps its
        // space in the layout.
        if (!entry.isPrimary()) {
            titleView.setVisibility(View.GONE);
            if (photoView != null) photoView.setVisibility(View.INVISIBLE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            if (photoView != null) {
                photoView.setVisibility(View.VISIBLE);
                byte[] photoBytes = entry.getPhotoBytes();
                // Without photo bytes the placeholder drawable is shown; bytes that arrive later
                // cause a redraw through notifyDataSetChanged.
                if (photoBytes == null || photoView == null) {
                    photoView.setImageResource(R.drawable.ic_contact_picture_holo_light);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length);
                    photoView.setImageBitmap(bitmap);
                }
            }
        }

        return convertView;
    }

    /**
     * An override must return a layout that contains the android.R.id.title and text1 views,
     * because getView uses them without null checks.
     */
    protected int getItemLayout() {
        return R.layout.chips_recipient_dropdown_item;
    }
}
