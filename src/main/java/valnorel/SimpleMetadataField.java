/*
 * Adds no methods; it is the base type for the sortable and collection field interfaces.
 */
package valnorel;

public interface SimpleMetadataField<T> extends MetadataField<T>
{
}
