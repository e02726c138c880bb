/*
 * Adds no methods to MetadataField; it only tags the field type.
 */
package valnorel;

public interface QueryableMetadataField<T> extends MetadataField<T>
{
}
