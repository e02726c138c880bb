/*
 * Holds a DataHolder of Drive metadata rows and hands each position out as a DriveItemRow. A
 * static block gathers the field names of every registered MetadataField into COLUMN_NAMES. get
 * keeps one cached row wrapper.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.List;

public final class MetadataBuffer extends DataBuffer {
    private static final String[] COLUMN_NAMES;
    private final String label = null;
    private DriveItemRow currentRow;

    static {
        List arrayList = new ArrayList();
        for (MetadataField field : MetadataFieldRegistry.getAllFields()) {
            arrayList.addAll(field.getFieldNames());
        }
        // COLUMN_NAMES lists names in registry order, each field's names kept together.
        COLUMN_NAMES = (String[]) arrayList.toArray(new String[0]);
    }

    public MetadataBuffer(DataHolder dataHolder) {
        super(dataHolder);
        // Sets this class's loader on the object returned by nU(), so the parcelables inside can
        // resolve classes from this package.
        dataHolder.nU().setClassLoader(MetadataBuffer.class.getClassLoader());
    }

    // Reuses the cached row wrapper while the same position is requested.
    @Override
    public final Object get(int i) {
        // A different position replaces the cache: get(0), get(1), get(0) builds three wrappers,
        // while repeated get(0) calls return one.
        if (this.currentRow == null || this.currentRow.row != i) {
            DriveItemRow driveItemRow = new DriveItemRow(this.dataHolder, i);
            this.currentRow = driveItemRow;
        }
        return this.currentRow;
    }
}
