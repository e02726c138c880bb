package valnorel;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services app state buffer renamed into this package: the loaded states,
 * one row view per row of the data holder.
 */
final class DataHolderBuffer extends DataBuffer<EntityRow> {
    DataHolderBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public EntityRow get(int position) {
        return new EntityRow(dataHolder, position);
    }
}
