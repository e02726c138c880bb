/*
 * Exposes an item's Uri, its assets keyed by string, and raw bytes.
 */
package valnorel;

import android.net.Uri;

import java.util.Map;

public interface DataItem2 extends Factory<DataItem2>
{
    Uri getUri();
    
    Map<String, DataItemAsset> getAssets();
    
    byte[] getData();
}
