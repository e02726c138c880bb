package valnorel;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for a Play Services games row type renamed into this package: one row of a data
 * holder, which freezes into a copy of its columns' values.
 */
public final class ItemRow extends DataBufferRow implements ParticipantValue {
    public ItemRow(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }

    /**
     * A copy of this row's values, by column, that outlives the holder.
     */
    public ParticipantValue freeze() {
        Map<String, String> values = new HashMap<String, String>();
        for (String column : dataHolder.nS()) {
            values.put(column, hasNull(column) ? null : getString(column));
        }
        return new Frozen(values);
    }

    private static final class Frozen implements ParticipantValue {
        private final Map<String, String> values;

        Frozen(Map<String, String> values) {
            this.values = values;
        }
    }
}
