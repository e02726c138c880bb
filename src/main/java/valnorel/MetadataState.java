/*
 * Pairs a MetadataBundle with a Context; the no-arg constructor takes the bundle from
 * MetadataBundle.ow() and leaves the context null.
 */
package valnorel;

import android.content.Context;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class MetadataState {
    private final Context mContext;
    private final MetadataBundle metadata;

    public MetadataState() {
        this.metadata = MetadataBundle.ow();
        this.mContext = null;
    }
}
