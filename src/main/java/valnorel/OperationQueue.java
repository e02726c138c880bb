/*
 * Holds a list of MetadataMarker items, created empty for each instance in the constructor.
 */
package valnorel;

import java.util.ArrayList;
import java.util.List;

public class OperationQueue
{

    public OperationQueue()
    {
        pendingOperations = new ArrayList<>();
    }

    private final List<MetadataMarker> pendingOperations;
}
