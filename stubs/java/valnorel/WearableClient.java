package valnorel;

import android.content.IntentFilter;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services wearable client (WearableClientImpl), renamed into this package:
 * the connection to the wearable service. Each call hands its result to the pending call it is
 * given.
 */
public interface WearableClient extends ApiClient {
    void addListener(ResultConsumer<Result> result, ListenerHolder listener, IntentFilter[] filters) throws RemoteException;

    void removeListener(ResultConsumer<Result> result, ListenerHolder listener) throws RemoteException;

    void sendMessage(ResultConsumer<Result> result, String nodeId, String path, byte[] data) throws RemoteException;
}
