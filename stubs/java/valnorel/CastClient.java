package valnorel;

import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play Services cast client (CastClientImpl), renamed into this package: the
 * connection to a cast device, through which the cast API calls run. Each call hands its result
 * to the pending result it is given.
 */
public interface CastClient extends ApiClient {
    void launchApplication(String applicationId, ResultConsumer<CastResult> result) throws RemoteException;

    void launchApplicationWithOptions(String applicationId, LaunchOptions options, ResultConsumer<CastResult> result) throws RemoteException;

    void joinApplication(String applicationId, String sessionId, ResultConsumer<CastResult> result) throws RemoteException;

    void leaveApplication(ResultConsumer<Status> result) throws RemoteException;

    void stopApplication(String sessionId, ResultConsumer<Status> result) throws RemoteException;

    void sendMessage(String namespace, String message, ResultConsumer<Status> result) throws RemoteException;
}
