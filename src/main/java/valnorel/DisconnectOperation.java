/*
 * Media channel call that sends a request through the channel while holding the channel lock. The
 * stored apiClient field is attached to the sender only for the duration of that send.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

class DisconnectOperation extends MediaChannelRequest
{
    CastChannel outer;
    ApiClientConnector apiClient;

    @Override
    protected final void doExecute(ApiClient apiclient)
    {
        // Other operations synchronize on the same lock, so they cannot swap the shared sender's
        // client mid-send.
        synchronized(outer.lock)
        {
            outer.activeRequest.setApiClient(apiClient);
            try
            {
                outer.channel.sendRequest(requestCallback);
            }
            catch(IOException _ex)
            {
                // An IOException from the send completes the call with a status result of code 1
                // instead of propagating.
                setResult(createStatusResult(new Status(1)));
            }
            finally
            {
                // Runs in finally, so the client is detached whether or not the send throws.
                outer.activeRequest.setApiClient(null);
            }
        }
    }
}
