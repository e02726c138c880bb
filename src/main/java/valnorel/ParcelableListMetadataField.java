/*
 * Stores a collection of Parcelables under fieldName as a parcelable ArrayList. readCollection is
 * not overridden, so reading from a DataHolder throws UnsupportedOperationException.
 */
package valnorel;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

public class ParcelableListMetadataField<T extends Parcelable> extends AbstractCollectionMetadataField
{

    public ParcelableListMetadataField( String s )
    {
        super( s, 4100000 );
    }

    @Override
    protected final void writeValue( Bundle bundle, Object obj )
    {
        Collection collection = (Collection)obj;
        // Copied into a new ArrayList because putParcelableArrayList accepts only that type.
        bundle.putParcelableArrayList( fieldName, new ArrayList( collection ) );
    }

    @Override
    protected final Object readValueFromBundle( Bundle bundle )
    {
        return bundle.getParcelableArrayList( fieldName );
    }
}
