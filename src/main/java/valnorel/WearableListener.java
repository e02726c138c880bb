/*
 * Binder interface for events pushed to a listener: a DataHolder of changed items, an af object,
 * and ai objects on peer connect and disconnect.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

public interface WearableListener extends IInterface {

	void onDataItemsChanged(DataHolder dataholder) throws RemoteException;

	void onMessageReceived(com.google.android.gms.wearable.internal.af message) throws RemoteException;

	void onPeerConnected(com.google.android.gms.wearable.internal.ai node) throws RemoteException;

	void onPeerDisconnected(com.google.android.gms.wearable.internal.ai node) throws RemoteException;
}
