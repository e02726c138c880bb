/*
 * Stores a list of strings: in a Bundle as a string ArrayList, and in a DataHolder as JSON array
 * text that readCollection parses into an unmodifiable collection. Since the superclass gives it
 * no names to null-test, readCollection handles null text itself by returning null.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

public class StringListMetadataField extends AbstractCollectionMetadataField
{

    public StringListMetadataField( String s )
    {
        super( s, 4300000 );
    }

    @Override
    protected final void writeValue( Bundle bundle, Object obj )
    {
        Collection collection = (Collection)obj;
        // Copied because putStringArrayList accepts only an ArrayList.
        bundle.putStringArrayList( fieldName, new ArrayList( collection ) );
    }

    @Override
    protected final Object readValue( DataHolder dataholder, int i, int j )
    {
        return readCollection( dataholder, i, j );
    }

    @Override
    protected final Collection<String> readCollection( DataHolder dataholder, int i, int j )
    {
        try
        {
            String s = dataholder.d( fieldName, i, j );
            // Null text means no value, not an empty list; the text [] gives an empty collection.
            if ( s == null )
            {
                return null;
            }
            ArrayList<String> arraylist = new ArrayList<>();
            JSONArray jsonarray = new JSONArray( s );
            int k = 0;
            do
            {
                if ( k >= jsonarray.length() )
                {
                    break;
                }
                // Example: text ["a","b"] has length 2, so "a" then "b" are added in order.
                arraylist.add( jsonarray.getString( k ) );
                k++;
            } while ( true );
            return Collections.unmodifiableCollection( arraylist );
        }
        catch ( JSONException jsonexception )
        {
            // Malformed text surfaces as an unchecked IllegalStateException with the JSONException
            // as its cause, so callers need no JSON handling.
            throw new IllegalStateException( "DataHolder supplied invalid JSON", jsonexception );
        }
    }

    @Override
    protected final Object readValueFromBundle( Bundle bundle )
    {
        return bundle.getStringArrayList( fieldName );
    }
}
