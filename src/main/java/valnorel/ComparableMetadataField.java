/*
 * Field base restricted to value types that have a natural order.
 */
package valnorel;

public abstract class ComparableMetadataField<T extends Comparable<T>> extends AbstractMetadataField<T>
{

    public ComparableMetadataField( String s, int i )
    {
        super( s, i );
    }
}
