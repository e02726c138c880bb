/*
 * Media channel call that sends customData through the channel while holding the channel lock. The
 * stored apiClient is attached to the sender only for that send and then cleared.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

class SetCustomDataOperation extends MediaChannelRequest
{
    CastChannel outer;
    ApiClientConnector apiClient;
    JSONObject customData;

    @Override
    protected final void doExecute(ApiClient apiclient)
    {
        synchronized(outer.lock)
        {
            outer.activeRequest.setApiClient(apiClient);
            try
            {
                outer.channel.sendCustomData(requestCallback, customData);
            }
            catch(IOException _ex)
            {
                // An IOException from sendCustomData completes the call with a status result of
                // code 1 rather than escaping.
                setResult(createStatusResult(new Status(1)));
            }
            finally
            {
                // Runs in finally, so the sender drops the client even when the send throws.
                outer.activeRequest.setApiClient(null);
            }
        }
    }
}
