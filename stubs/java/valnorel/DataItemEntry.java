package valnorel;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Play Services wearable data item row (DataItemRef), renamed into this package:
 * a data item's path and data from its first row, and its assets from its run of rows, keyed by
 * their asset key.
 */
class DataItemEntry implements DataItem2 {
    private final Uri uri;
    private final byte[] data;
    private final Map<String, DataItemAsset> assets;

    private DataItemEntry(Uri uri, byte[] data, Map<String, DataItemAsset> assets) {
        this.uri = uri;
        this.data = data;
        this.assets = assets;
    }

    DataItemEntry(DataHolder dataHolder, int row, int rowCount) {
        int window = dataHolder.bM(row);
        uri = Uri.parse(dataHolder.d("path", row, window));
        data = dataHolder.g("data", row, window);
        Map<String, DataItemAsset> found = new HashMap<>();
        for (int i = 0; i < rowCount; i++) {
            int assetRow = row + i;
            String key = dataHolder.d("asset_key", assetRow, dataHolder.bM(assetRow));
            if (key != null)
                found.put(key, new DataItemAssetEntry(dataHolder, assetRow));
        }
        assets = Collections.unmodifiableMap(found);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Map<String, DataItemAsset> getAssets() {
        return assets;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public DataItem2 create() {
        Map<String, DataItemAsset> copies = new HashMap<>();
        for (Map.Entry<String, DataItemAsset> asset : assets.entrySet())
            copies.put(asset.getKey(), asset.getValue().create());
        return new DataItemEntry(uri, data == null ? null : data.clone(), Collections.unmodifiableMap(copies));
    }
}
