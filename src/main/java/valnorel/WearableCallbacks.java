/*
 * Binder interface with one method for each kind of result the wearable service can send back,
 * eleven in all, each able to throw RemoteException across the binder. WearableCallbackAdapter
 * supplies a throwing default for every method.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public interface WearableCallbacks extends IInterface {

	void onGetCapabilityResult(com.google.android.gms.wearable.internal.am response) throws RemoteException;

	void onGetLocalNodeResult(com.google.android.gms.wearable.internal.aq response) throws RemoteException;

	void onGetConnectedNodesResult(com.google.android.gms.wearable.internal.as response) throws RemoteException;

	void onAddListenerResult(com.google.android.gms.wearable.internal.p response) throws RemoteException;

	void onRemoveListenerResult(com.google.android.gms.wearable.internal.r response) throws RemoteException;

	void onGetDataItemResult(com.google.android.gms.wearable.internal.t response) throws RemoteException;

	void onGetFdForAssetResult(com.google.android.gms.wearable.internal.v response) throws RemoteException;

	void onGetDataItemsResult(com.google.android.gms.wearable.internal.x response) throws RemoteException;

	void onStatusHolderResult(com.google.android.gms.wearable.internal.z response) throws RemoteException;

	/**
	 * Takes a raw DataHolder rather than one of the typed response objects.
	 */
	void onDataHolderResult(DataHolder dataholder) throws RemoteException;

	/**
	 * Takes a bare Status, with no response wrapper around it.
	 */
	void onStatusResult(Status status) throws RemoteException;
}
