/*
 * Stores an Integer under fieldName, written with putInt and read back with getInt, taking the
 * DataHolder value from c.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

public class IntegerMetadataField extends AbstractMetadataField
{

    public IntegerMetadataField( String s )
    {
        // Fixes the version argument at 4300000 and uses the single-name form, so fieldName is the
        // only name null-tested.
        super( s, 4300000 );
    }

    @Override
    protected final void writeValue( Bundle bundle, Object obj )
    {
        Integer integer = (Integer)obj;
        bundle.putInt( fieldName, integer.intValue() );
    }

    @Override
    protected final Object readValue( DataHolder dataholder, int i, int j )
    {
        return Integer.valueOf( dataholder.c( fieldName, i, j ) );
    }

    @Override
    protected final Object readValueFromBundle( Bundle bundle )
    {
        return Integer.valueOf( bundle.getInt( fieldName ) );
    }
}
