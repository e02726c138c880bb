/*
 * Exposes one row of a DataHolder as a metadata record, and can copy that row into a standalone
 * bundle.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

class DriveItemRow extends DriveItemRecord {
    private final DataHolder dataHolder;
    private final int windowIndex;
    final int row;

    public DriveItemRow(DataHolder dataHolder, int row) {
        this.dataHolder = dataHolder;
        this.row = row;
        // The value of bM(row) is computed once here and reused by every field read and by create.
        this.windowIndex = dataHolder.bM(row);
    }

    @Override
    protected final <T> T getFieldValue(MetadataField<T> metadataField) {
        // Each field decodes itself from the holder at this row.
        return metadataField.readFromDataHolder(this.dataHolder, this.row, this.windowIndex);
    }

    @Override
    public final DriveItemRecord create() {
        // create copies every registered field except BinaryField instances and czn.aLm into a
        // fresh bundle, so the returned MetadataWrapper2 is separate from the holder.
        MetadataBundle bundle = MetadataBundle.ow();
        for (MetadataField metadataField : MetadataFieldRegistry.getAllFields()) {
            if (!(metadataField instanceof BinaryField) && metadataField != czn.aLm) {
                metadataField.writeToMetadataBundle(this.dataHolder, bundle, this.row, this.windowIndex);
            }
        }
        return new MetadataWrapper2(bundle);
    }
}
