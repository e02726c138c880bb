package valnorel;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for a Play Services data-holder result base renamed into this package: a
 * {@link DataResult} over the holder it is given.
 */
public abstract class DataHolderCollection extends DataResult {
    protected DataHolderCollection(DataHolder dataHolder) {
        super(dataHolder);
    }
}
