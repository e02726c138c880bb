/*
 * Adapts a DataHolder for DedupedDataBuffer, naming "path" as the key column and building a
 * DataItemEntry for each requested row.
 */
package valnorel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class DataItemBuffer extends DedupedDataBuffer implements Result
{
    private final Status status;
    
    public DataItemBuffer(final DataHolder dataHolder) {
        super(dataHolder);
        // Built once from the holder's status code, so getStatus always returns this same object.
        this.status = new Status(dataHolder.getStatusCode());
    }
    
    @Override
    protected final Object getItem(final int row, final int rowCount) {
        return new DataItemEntry(dataHolder, row, rowCount);
    }
    
    @Override
    protected final String getPrimaryKeyColumn() {
        return "path";
    }
    
    @Override
    public final Status getStatus() {
        return this.status;
    }
}
