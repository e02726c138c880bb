/*
 * Wraps a MetadataBundle. The private constructor stores MetadataBundle.a applied to its argument.
 * EMPTY is built from MetadataBundle.ow().
 */
package valnorel;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class MetadataWrapper {
    public static final MetadataWrapper EMPTY = new MetadataWrapper(MetadataBundle.ow());
    private final MetadataBundle metadata;

    private MetadataWrapper(MetadataBundle metadata) {
        this.metadata = MetadataBundle.a(metadata);
    }

    public final MetadataBundle getMetadata() {
        // Returns the stored bundle itself, not a copy made here.
        return this.metadata;
    }
}
