package valnorel;

import android.os.RemoteException;

import com.google.android.gms.drive.internal.CloseContentsRequest;
import com.google.android.gms.drive.internal.CreateContentsRequest;
import com.google.android.gms.drive.internal.GetMetadataRequest;
import com.google.android.gms.drive.internal.QueryRequest;

/**
 * Stand-in for Play Services' Drive service interface: each request is answered through the
 * callback passed with it.
 */
public interface DriveService {
    void getMetadata(GetMetadataRequest request, DriveCallback callback) throws RemoteException;

    void query(QueryRequest request, DriveCallback callback) throws RemoteException;

    void createContents(CreateContentsRequest request, DriveCallback callback) throws RemoteException;

    void closeContents(CloseContentsRequest request, DriveCallback callback) throws RemoteException;

    void sendRequest(DriveCallback callback) throws RemoteException;
}
