package valnorel;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services wearable asset buffer row, renamed into this package: the asset
 * at the first row of its run in the holder.
 */
class AssetEntry extends DataItemAssetEntry {
    AssetEntry(DataHolder dataHolder, int row, int rowCount) {
        super(dataHolder, row);
    }
}
