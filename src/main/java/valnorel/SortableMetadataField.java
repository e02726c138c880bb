/*
 * Adds no methods to SimpleMetadataField; it types fields such as createdDate.
 */
package valnorel;

public interface SortableMetadataField<T> extends SimpleMetadataField<T>
{
}
