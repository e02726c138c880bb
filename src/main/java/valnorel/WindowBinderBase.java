/*
 * Holds a WindowInfo and pushes its token and a Bundle of it to GamesClientImpl.setWindowInfo; all
 * three methods dereference windowInfo, and notifyWindowChanged also dereferences callbacks, so
 * these fields must be non-null before the calls.
 */
package valnorel;

import android.os.Bundle;
import android.os.IBinder;

public class WindowBinderBase
{
    protected GamesClientImpl callbacks;
    protected WindowInfo windowInfo;

    public void notifyWindowChanged() {
        this.callbacks.setWindowInfo(this.windowInfo.windowToken, this.windowInfo.toBundle());
    }

    public final Bundle getWindowInfoBundle() {
        return this.windowInfo.toBundle();
    }

    public final IBinder getWindowToken() {
        return this.windowInfo.windowToken;
    }
}
