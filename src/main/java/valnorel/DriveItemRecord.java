/*
 * Metadata record whose fields are read through getFieldValue, which each subclass defines.
 */
package valnorel;

import com.google.android.gms.drive.DriveId;

public abstract class DriveItemRecord implements Factory<DriveItemRecord> {
    protected abstract <T> T getFieldValue(MetadataField<T> metadataField);

    public final DriveId getDriveId() {
        // The DriveId is fetched with the czn.aKS key through the subclass lookup.
        return getFieldValue(czn.aKS);
    }
}
