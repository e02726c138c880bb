/*
 * Media channel call that sends a flag request carrying autoplay and customData through the
 * channel. It holds the channel lock, and the stored apiClient is attached to the sender only for
 * that request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

class LoadMediaOperation extends MediaChannelRequest
{
    CastChannel outer;
    ApiClientConnector apiClient;
    boolean autoplay;
    JSONObject customData;

    @Override
    protected final void doExecute(ApiClient apiclient)
    {
        synchronized(outer.lock)
        {
            outer.activeRequest.setApiClient(apiClient);
            try
            {
                outer.channel.sendFlagRequest(requestCallback, autoplay, customData);
            }
            catch(IllegalStateException _ex)
            {
                setResult(createStatusResult(new Status(1)));
            }
            catch(IOException _ex)
            {
                setResult(createStatusResult(new Status(1)));
            }
            finally
            {
                // Runs in finally, so the sender drops the client on success or on either caught
                // exception.
                outer.activeRequest.setApiClient(null);
            }
        }
    }
}
