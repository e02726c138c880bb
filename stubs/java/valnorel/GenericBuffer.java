package valnorel;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for a Play Services games buffer renamed into this package: rows of any kind, one row
 * view per position of the data holder.
 */
final class GenericBuffer extends DataBuffer<EntityRow> {
    GenericBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public EntityRow get(int position) {
        return new EntityRow(dataHolder, position);
    }
}
