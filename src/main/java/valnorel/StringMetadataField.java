/*
 * Stores a String under fieldName with putString and getString, returning the DataHolder value
 * from d unchanged.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

public class StringMetadataField extends AbstractMetadataField
{

    public StringMetadataField( String s, int i )
    {
        super( s, i );
    }

    @Override
    protected final void writeValue( Bundle bundle, Object obj )
    {
        String s = (String)obj;
        // writeToBundle never passes null here; a null value is written by the superclass as a
        // null string under the same key.
        bundle.putString( fieldName, s );
    }

    @Override
    protected final Object readValue( DataHolder dataholder, int i, int j )
    {
        return dataholder.d( fieldName, i, j );
    }

    @Override
    protected final Object readValueFromBundle( Bundle bundle )
    {
        return bundle.getString( fieldName );
    }
}
