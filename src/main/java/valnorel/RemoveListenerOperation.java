/*
 * Operation that asks a WearableClient to remove listenerHolder; on failure it returns Status(13)
 * whatever status it is given.
 */
package valnorel;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

class RemoveListenerOperation extends WearableOperation {

	ListenerHolder listenerHolder;

	@Override
	protected final void execute(ApiClient client) throws RemoteException
	{
		((WearableClient) client).removeListener(this, listenerHolder);
	}

	@Override
	public final Result createFailedResult(Status status)
	{
		return new Status(13);
	}

}
