/*
 * Types a simple field whose value is a Collection of T.
 */
package valnorel;

import java.util.Collection;

public interface CollectionMetadataField<T> extends SimpleMetadataField<Collection<T>>
{
}
