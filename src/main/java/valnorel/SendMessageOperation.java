/*
 * Operation that sends payload to nodeId and path through a WearableClient; on failure it wraps
 * the given status in StatusResultImpl2 with value -1.
 */
package valnorel;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

class SendMessageOperation extends WearableOperation {
	
	String nodeId;
	String path;
	byte[] payload;
	
	@Override
	protected final void execute(ApiClient client) throws RemoteException
    {
        ((WearableClient)client).sendMessage(this, nodeId, path, payload);
    }
	
	@Override
	protected final Result createFailedResult(Status status)
    {
        return new StatusResultImpl2(status, -1);
    } 

}
