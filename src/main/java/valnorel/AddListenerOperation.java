/*
 * Operation that registers listenerHolder with its filters on a WearableClient; on failure it
 * returns Status(13) whatever status it is passed.
 */
package valnorel;

import android.content.IntentFilter;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

class AddListenerOperation extends WearableOperation {
	
	ListenerHolder listenerHolder;
	IntentFilter[] filters;
	
	@Override
	protected final void execute(ApiClient client) throws RemoteException {
		((WearableClient) client).addListener(this, listenerHolder, filters);
    } 

    @Override
    public final Result createFailedResult(Status status)
    {
        return new Status(13);
    }
	
}
