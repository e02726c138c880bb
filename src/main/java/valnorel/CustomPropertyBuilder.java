/*
 * Builds an AppVisibleCustomProperties from a map of properties keyed by CustomPropertyKey; build
 * passes only the map's values, so at most one property per key is included.
 */
package valnorel;

import com.google.android.gms.drive.metadata.CustomPropertyKey;
import com.google.android.gms.drive.metadata.internal.AppVisibleCustomProperties;
import com.google.android.gms.drive.metadata.internal.CustomProperty;

import java.util.HashMap;
import java.util.Map;

public class CustomPropertyBuilder
{

    public CustomPropertyBuilder()
    {
        properties = new HashMap<>();
    }

    public final AppVisibleCustomProperties build()
    {
        return new AppVisibleCustomProperties( properties.values(), (byte)0 );
    }

    private final Map<CustomPropertyKey, CustomProperty> properties;
}
