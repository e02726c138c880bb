package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for a Play Services games paged buffer renamed into this package (the leaderboard
 * score buffer): one item per row, and the holder's metadata, which tells the games service where
 * the next page starts.
 */
final class IndexTarget extends DataBuffer<ItemRow> {
    IndexTarget(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public ItemRow get(int position) {
        return new ItemRow(dataHolder, position);
    }

    ItemRow getItem(int position) {
        return get(position);
    }

    /**
     * The page the rows came from, as the holder's metadata holds it.
     */
    Bundle pageToken() {
        return dataHolder.nU();
    }
}
