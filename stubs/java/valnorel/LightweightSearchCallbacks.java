package valnorel;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play Services app data search callbacks (ILightweightAppDataSearchCallbacks),
 * renamed into this package: the answers of the search service.
 */
public interface LightweightSearchCallbacks extends IInterface {
    void onStatusResult(Status status) throws RemoteException;

    void onDescriptorResult(Status status, ParcelFileDescriptor descriptor) throws RemoteException;

    void onBooleanResult(Status status, boolean value) throws RemoteException;
}
