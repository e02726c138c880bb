/*
 * Contract for one named metadata value that can be read from a DataHolder row or a Bundle,
 * written to a Bundle, or copied from a DataHolder into a MetadataBundle; getFieldNames lists the
 * names it relies on.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import java.util.Collection;

public interface MetadataField<T>
{
    public abstract String getName();

    public abstract void writeToBundle(T value, Bundle bundle);

    public abstract T readFromDataHolder(DataHolder holder, int row, int windowIndex);

    public abstract void writeToMetadataBundle(DataHolder holder, MetadataBundle bundle, int row, int windowIndex);

    public abstract T readFromBundle(Bundle bundle);

    public abstract Collection<String> getFieldNames();
}
