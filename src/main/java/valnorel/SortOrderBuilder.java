/*
 * Holds a per-instance list of FieldWithSortOrder entries, empty after construction.
 */
package valnorel;

import com.google.android.gms.drive.query.internal.FieldWithSortOrder;

import java.util.ArrayList;
import java.util.List;

public class SortOrderBuilder
{

    public SortOrderBuilder()
    {
        sortOrders = new ArrayList<>();
    }

    private final List<FieldWithSortOrder> sortOrders;
}
