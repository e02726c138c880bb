/*
 * Stores a Long under fieldName via putLong and getLong, taking the DataHolder value from b, the
 * same source DateMetadataField wraps in a Date.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

public class LongMetadataField extends AbstractMetadataField
{

    public LongMetadataField( String s )
    {
        // Fixed version argument and single-name form, as in IntegerMetadataField.
        super( s, 4300000 );
    }

    @Override
    protected final void writeValue( Bundle bundle, Object obj )
    {
        Long long1 = (Long)obj;
        bundle.putLong( fieldName, long1.longValue() );
    }

    @Override
    protected final Object readValue( DataHolder dataholder, int i, int j )
    {
        return Long.valueOf( dataholder.b( fieldName, i, j ) );
    }

    @Override
    protected final Object readValueFromBundle( Bundle bundle )
    {
        return Long.valueOf( bundle.getLong( fieldName ) );
    }
}
