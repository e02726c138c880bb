/*
 * Stores a field as a Boolean, taking it from the DataHolder via e, writing it with putBoolean and
 * reading it back with getBoolean under fieldName.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

public class BooleanMetadataField extends AbstractMetadataField
{

    public BooleanMetadataField( String s, int i )
    {
        super( s, i );
    }

    @Override
    protected final void writeValue( Bundle bundle, Object obj )
    {
        Boolean boolean1 = (Boolean)obj;
        bundle.putBoolean( fieldName, boolean1.booleanValue() );
    }

    @Override
    protected Object readValue( DataHolder dataholder, int i, int j )
    {
        return readBoolean( dataholder, i, j );
    }

    /**
     * Overridable, unlike the bundle methods, which are final; readValue only wraps it.
     */
    protected Boolean readBoolean( DataHolder dataholder, int i, int j )
    {
        return Boolean.valueOf( dataholder.e( fieldName, i, j ) );
    }

    @Override
    protected final Object readValueFromBundle( Bundle bundle )
    {
        // Reached only when the key holds a non-null value, so getBoolean's false default for a
        // missing key does not come into play.
        return Boolean.valueOf( bundle.getBoolean( fieldName ) );
    }
}
