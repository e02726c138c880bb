package valnorel;

import android.os.IInterface;

/**
 * Stand-in for Play Services' IObjectWrapper, renamed into this package: a local object passed
 * across a binder interface as an opaque handle.
 */
public interface BitmapDescriptorDelegate extends IInterface {
}
