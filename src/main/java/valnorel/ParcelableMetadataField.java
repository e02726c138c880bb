/*
 * Bundle side for fields holding a single Parcelable: writes with putParcelable and reads with
 * getParcelable under fieldName, leaving readValue from a DataHolder to subclasses, which also
 * supply the name sets through the four-argument constructor.
 */
package valnorel;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collection;

public abstract class ParcelableMetadataField<T extends Parcelable> extends AbstractMetadataField
{

    public ParcelableMetadataField( String s, Collection collection, Collection collection1, int i )
    {
        super( s, collection, collection1, i );
    }

    @Override
    protected final void writeValue( Bundle bundle, Object obj )
    {
        Parcelable parcelable = (Parcelable)obj;
        bundle.putParcelable( fieldName, parcelable );
    }

    @Override
    protected final Object readValueFromBundle( Bundle bundle )
    {
        return bundle.getParcelable( fieldName );
    }
}
