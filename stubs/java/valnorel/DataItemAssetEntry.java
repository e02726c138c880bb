package valnorel;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services wearable data item asset row (DataItemAssetRef), renamed into
 * this package: reads one asset's id and digest from its row of a data holder.
 */
class DataItemAssetEntry implements DataItemAsset {
    private final String id;
    private final String digest;

    DataItemAssetEntry(String id, String digest) {
        this.id = id;
        this.digest = digest;
    }

    DataItemAssetEntry(DataHolder dataHolder, int row) {
        this(dataHolder.d("asset_id", row, dataHolder.bM(row)), dataHolder.d("asset_key", row, dataHolder.bM(row)));
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDigest() {
        return digest;
    }

    @Override
    public DataItemAsset create() {
        return new DataItemAssetEntry(id, digest);
    }
}
