/*
 * Marker interface with no members, used as the element type of OperationQueue's list.
 */
package valnorel;

public interface MetadataMarker
{
}
