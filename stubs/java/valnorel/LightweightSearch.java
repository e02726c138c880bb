package valnorel;

import android.os.IInterface;

import com.google.android.gms.internal.FieldSpec;

/**
 * Stand-in for the Play Services app data search service (ILightweightAppDataSearch), renamed into
 * this package: each call answers through the callbacks it is given. A failed binder call is
 * reported as an IllegalStateException.
 */
public interface LightweightSearch extends IInterface {
    void submitQuery(LightweightSearchCallbacks callbacks, String query, FieldSpec[] fields);

    void requestDescriptor(LightweightSearchCallbacks callbacks);
}
