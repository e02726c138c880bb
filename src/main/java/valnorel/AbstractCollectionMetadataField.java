/*
 * Base for fields whose value is a collection: readValue forwards to readCollection, which throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

import java.util.Collection;
import java.util.Collections;

public abstract class AbstractCollectionMetadataField<T> extends AbstractMetadataField
{

    public AbstractCollectionMetadataField( String s, int i )
    {
        // Both name sets are empty here, so readFromDataHolder has no name to null-test and goes
        // straight to readValue.
        super( s, Collections.emptySet(), Collections.emptySet(), i );
    }

    @Override
    protected Object readValue( DataHolder dataholder, int i, int j )
    {
        return readCollection( dataholder, i, j );
    }

    protected Collection<T> readCollection( DataHolder dataholder, int i, int j )
    {
        throw new UnsupportedOperationException( "Cannot read collections from a dataHolder." );
    }
}
