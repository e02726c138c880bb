/*
 * Reads metadata fields from a wrapped MetadataBundle through bundle.a(field). create returns a
 * new wrapper around MetadataBundle.a(bundle), and toString prints the bundle inside a "Metadata
 * [mImpl=...]" text.
 */
package valnorel;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class MetadataWrapper2 extends DriveItemRecord {
    private final MetadataBundle bundle;

    public MetadataWrapper2(MetadataBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    protected final <T> T getFieldValue(MetadataField<T> field) {
        return bundle.a(field);
    }

    @Override
    public final DriveItemRecord create() {
        return new MetadataWrapper2(MetadataBundle.a(this.bundle));
    }

    @Override
    public final String toString() {
        return "Metadata [mImpl=" + this.bundle + "]";
    }
}
