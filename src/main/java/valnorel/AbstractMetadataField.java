/*
 * Shared logic for a named metadata value that moves between three forms: a DataHolder row, a
 * plain Bundle and a MetadataBundle. The public methods are final; they do the argument and null
 * handling, then call the subclass hooks readValue, writeValue and readValueFromBundle for the
 * type-specific work. A null value is written as a null string under the field's name and read
 * back as null, so the hooks never receive null.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractMetadataField<T>
    implements MetadataField<T>
{

    /**
     * Single-name form: the name is also the only entry in fieldNames, so it is the only one
     * null-tested when reading from a DataHolder.
     */
    public AbstractMetadataField( String s, int i )
    {
        fieldName = Preconditions.checkNotNull( s, "fieldName" );
        fieldNames = Collections.singleton( s );
        optionalFieldNames = Collections.emptySet();
        minVersion = i;
    }

    /**
     * Both collections are copied into new sets, so duplicates collapse and later changes to the
     * caller's collections do not reach this field; getFieldNames hands out the unmodifiable set.
     */
    public AbstractMetadataField( String s, Collection<String> collection, Collection<String> collection1, int i )
    {
        fieldName = Preconditions.checkNotNull( s, "fieldName" );
        fieldNames = Collections.unmodifiableSet( new HashSet<>( collection ) );
        optionalFieldNames = Collections.unmodifiableSet( new HashSet<>( collection1 ) );
        minVersion = i;
    }

    // The value is absent if any of its backing columns is null.
    @Override
    public final T readFromDataHolder( DataHolder dataholder, int i, int j )
    {
        for ( Iterator<String> iterator = fieldNames.iterator(); iterator.hasNext();)
        {
            if ( dataholder.i( iterator.next(), i, j ) )
            {
                return null;
            }
        }

        return readValue( dataholder, i, j );
    }

    protected abstract void writeValue( Bundle bundle, T obj );

    @Override
    public final void writeToMetadataBundle( DataHolder dataholder, MetadataBundle metadatabundle, int i, int j )
    {
        Preconditions.checkNotNull( dataholder, "dataHolder" );
        Preconditions.checkNotNull( metadatabundle, "bundle" );
        // The value may be null when readFromDataHolder found a null name, and it is passed on to
        // the bundle as is.
        metadatabundle.a( this, readFromDataHolder( dataholder, i, j ) );
    }

    @Override
    public final void writeToBundle( T obj, Bundle bundle )
    {
        Preconditions.checkNotNull( bundle, "bundle" );
        // Example: writeToBundle(null, b) stores a null string under fieldName; readFromBundle(b)
        // then gets null from bundle.get and returns null without calling readValueFromBundle.
        if ( obj == null )
        {
            bundle.putString( fieldName, null );
            return;
        } else
        {
            writeValue( bundle, obj );
            return;
        }
    }

    protected abstract T readValue( DataHolder dataholder, int i, int j );

    @Override
    public final String getName()
    {
        return fieldName;
    }

    @Override
    public final T readFromBundle( Bundle bundle )
    {
        Preconditions.checkNotNull( bundle, "bundle" );
        // Tested with get rather than a typed getter, since typed getters such as getBoolean
        // return a default like false for a missing key.
        if ( bundle.get( fieldName ) != null )
        {
            return readValueFromBundle( bundle );
        } else
        {
            return null;
        }
    }

    protected abstract T readValueFromBundle( Bundle bundle );

    @Override
    public final Collection<String> getFieldNames()
    {
        return fieldNames;
    }

    @Override
    public String toString()
    {
        return fieldName;
    }

    public final String fieldName;
    private final Set<String> fieldNames;
    private final Set<String> optionalFieldNames;
    private final int minVersion;
}
