/*
 * Media channel call that loads mediaInfo through the channel with the autoplay flag, the start
 * time and the custom data. It runs under the channel lock, and the stored apiClient is attached
 * to the sender only for the load.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

class LoadInfoOperation extends MediaChannelRequest
{
    CastChannel outer;
    ApiClientConnector apiClient;
    JSONObject customData;
    MediaInfo mediaInfo;
    boolean autoplay;
    long currentTime;

    @Override
    protected final void doExecute(ApiClient apiclient)
    {
        synchronized(outer.lock)
        {
            outer.activeRequest.setApiClient(apiClient);
            try
            {
                outer.channel.load(requestCallback, mediaInfo, autoplay, currentTime, customData);
            }
            catch(IOException _ex)
            {
                // An IOException from load completes the call with a status result of code 1.
                setResult(createStatusResult(new Status(1)));
            }
            finally
            {
                // Runs in finally, so the sender drops the client even when load throws.
                outer.activeRequest.setApiClient(null);
            }
        }
    }
}
