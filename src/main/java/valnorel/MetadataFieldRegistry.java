/*
 * Keeps one name-to-field map, filled once by the static block, and offers lookup by name plus a
 * read-only view of all fields. Each field is registered under its getName(), and a repeated name
 * stops registration with IllegalArgumentException.
 */
package valnorel;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MetadataFieldRegistry
{

    public static MetadataField<?> getField( String s )
    {
        // Returns null for a name never registered, as HashMap.get does.
        return fieldsByName.get( s );
    }

    private static void registerField( MetadataField<?> metadatafield )
    {
        // If two registered fields share a name, the exception escapes the static block and the
        // class fails to initialize, so no lookup can succeed.
        if ( fieldsByName.containsKey( metadatafield.getName() ) )
        {
            throw new IllegalArgumentException( (new StringBuilder()).append( "Duplicate field name registered: " ).append( metadatafield.getName() ).toString() );
        } else
        {
            fieldsByName.put( metadatafield.getName(), metadatafield );
            return;
        }
    }

    public static Collection<MetadataField<?>> getAllFields()
    {
        // A read-only view over the map's values, not a copy; the map is not changed after the
        // static block.
        return Collections.unmodifiableCollection( fieldsByName.values() );
    }

    private static Map<String, MetadataField<?>> fieldsByName;

    static 
    {
        // The map must exist before the first registerField call, which reads it; the 36 calls
        // below fill it.
        fieldsByName = new HashMap<>();
        registerField( czn.aKS );
        registerField( czn.aLq );
        registerField( czn.aLj );
        registerField( czn.aLo );
        registerField( czn.aLr );
        registerField( czn.aLd );
        registerField( czn.aLe );
        registerField( czn.aLb );
        registerField( czn.aLg );
        registerField( czn.aLm );
        registerField( czn.aKT );
        registerField( czn.aLl );
        registerField( czn.aKV );
        registerField( czn.aLc );
        registerField( czn.aKW );
        registerField( czn.aKX );
        registerField( czn.aKY );
        registerField( czn.aLi );
        registerField( czn.aLf );
        registerField( czn.aLk );
        registerField( czn.aLn );
        registerField( czn.aLs );
        registerField( czn.aLt );
        registerField( czn.aLa );
        registerField( czn.aKZ );
        registerField( czn.aLp );
        registerField( czn.aLh );
        registerField( czn.aKU );
        registerField( czn.aLu );
        registerField( czy.aLv );
        registerField( czy.aLx );
        registerField( czy.aLy );
        registerField( czy.aLz );
        registerField( czy.aLw );
        registerField( daf.aLB );
        registerField( daf.aLC );
    }
}
