/*
 * Stores a Date as its millisecond count: writeValue puts date.getTime() as a long, and both read
 * paths wrap a long back in a Date, so a Date of 1500 ms round-trips as the long 1500.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Date;

public class DateMetadataField extends ComparableMetadataField
{

    public DateMetadataField( String s, int i )
    {
        super( s, i );
    }

    @Override
    protected final void writeValue( Bundle bundle, Object obj )
    {
        Date date = (Date)obj;
        bundle.putLong( fieldName, date.getTime() );
    }

    @Override
    protected final Object readValue( DataHolder dataholder, int i, int j )
    {
        long l = dataholder.b( fieldName, i, j );
        return new Date( l );
    }

    @Override
    protected final Object readValueFromBundle( Bundle bundle )
    {
        long l = bundle.getLong( fieldName );
        return new Date( l );
    }
}
