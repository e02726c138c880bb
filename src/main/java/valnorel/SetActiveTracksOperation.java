/*
 * Media channel call that sets the active track ids through the channel. It holds the channel
 * lock, and the stored apiClient is attached to the sender only while the request is sent.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

class SetActiveTracksOperation extends MediaChannelRequest
{
    CastChannel outer;
    ApiClientConnector apiClient;
    long trackIds[];

    @Override
    protected final void doExecute(ApiClient apiclient)
    {
        synchronized(outer.lock)
        {
            outer.activeRequest.setApiClient(apiClient);
            try
            {
                outer.channel.setActiveTracks(requestCallback, trackIds);
            }
            catch(IOException _ex)
            {
                // An IOException from the channel completes the call with a status result of code
                // 1 instead of propagating.
                setResult(createStatusResult(new Status(1)));
            }
            finally
            {
                // Runs in finally, so the client is detached whether or not setActiveTracks
                // throws.
                outer.activeRequest.setApiClient(null);
            }
        }
    }
}
