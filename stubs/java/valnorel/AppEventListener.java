package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services ads app event listener (IAppEventListener), renamed into this
 * package: told of each app event an ad sends, by name and data.
 */
public interface AppEventListener extends IInterface {
    void onAppEvent(String name, String data) throws RemoteException;
}
