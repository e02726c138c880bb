package valnorel;

import android.os.IInterface;

/**
 * Stand-in for the Play Services ads video controller binder interface, renamed into this package. The
 * callers only pass it on as a binder.
 */
public interface VideoController extends IInterface {
}
