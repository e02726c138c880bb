/*
 * Binder interface for requests to the wearable service. Every method returns void and takes a
 * WearableCallbacks object first, so any result has to come back through that object rather than a
 * return value. WearableServiceStub maps transaction codes to these methods.
 */
package valnorel;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.PutDataRequest;

public interface WearableService extends IInterface {

	/**
	 * request may be null: the stub passes null when the sender's presence int is 0, as it does
	 * for every object argument.
	 */
	void addListener(WearableCallbacks wearablecallbacks,
			com.google.android.gms.wearable.internal.ao request) throws RemoteException;

	void connect(WearableCallbacks wearablecallbacks)
			throws RemoteException;

	void deleteDataItems(WearableCallbacks wearablecallbacks,
			Uri uri) throws RemoteException;

	void disconnect(WearableCallbacks wearablecallbacks)
			throws RemoteException;

	void getAllDataItems(WearableCallbacks wearablecallbacks)
			throws RemoteException;

	void getCapabilities(WearableCallbacks wearablecallbacks)
			throws RemoteException;

	void getConnectedNodes(WearableCallbacks wearablecallbacks)
			throws RemoteException;

	void getDataItem(WearableCallbacks wearablecallbacks,
			Uri uri) throws RemoteException;

	void getFdForAsset(WearableCallbacks wearablecallbacks,
			Asset asset) throws RemoteException;

	void getFdForUri(WearableCallbacks wearablecallbacks,
			Uri uri) throws RemoteException;

	void getNodeInfo(WearableCallbacks wearablecallbacks,
			com.google.android.gms.wearable.c configuration) throws RemoteException;

	void putDataItem(WearableCallbacks wearablecallbacks,
			PutDataRequest putdatarequest) throws RemoteException;

	void removeListener(WearableCallbacks wearablecallbacks,
			com.google.android.gms.wearable.internal.b request) throws RemoteException;

	/**
	 * The stub reads s, s1 and abyte0 in this order with no presence int, so senders must write
	 * them the same way.
	 */
	void sendMessage(WearableCallbacks wearablecallbacks,
			String s, String s1, byte abyte0[]) throws RemoteException;

	void startSync(WearableCallbacks wearablecallbacks)
			throws RemoteException;

	void stopSync(WearableCallbacks wearablecallbacks)
			throws RemoteException;

	void syncNow(WearableCallbacks wearablecallbacks)
			throws RemoteException;

}
