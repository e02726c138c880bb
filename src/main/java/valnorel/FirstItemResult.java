/*
 * Reads the first row of the DataHolder through an IndexTarget and keeps a frozen copy, or null
 * when the holder has no rows; the IndexTarget is closed even if reading fails.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class FirstItemResult extends DataResult implements ParticipantListener {
    private final ParticipantValue firstItem;

    FirstItemResult(DataHolder dataHolder) {
        super(dataHolder);
        IndexTarget indexTarget = new IndexTarget(dataHolder);
        try {
            if (indexTarget.getCount() > 0) {
                this.firstItem = (ParticipantValue) indexTarget.getItem(0).freeze();
            } else {
                this.firstItem = null;
            }
        } finally {
            indexTarget.close();
        }
    }
}
