package valnorel;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for the Play Services games popup window info (PopupManager.PopupLocationInfo), renamed
 * into this package: the window that shows the games popups, its display and the bounds of the
 * view they are anchored to, handed to the games service as a bundle.
 */
public final class WindowInfo {
    public IBinder windowToken;
    public int displayId = -1;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("popupLocationInfo.displayId", displayId);
        bundle.putInt("popupLocationInfo.left", left);
        bundle.putInt("popupLocationInfo.top", top);
        bundle.putInt("popupLocationInfo.right", right);
        bundle.putInt("popupLocationInfo.bottom", bottom);
        return bundle;
    }
}
