package valnorel;

import android.os.IInterface;

/**
 * Stand-in for the Play Services +1 button binder interface, renamed into this package.
 */
public interface PlusButton extends IInterface {
}
