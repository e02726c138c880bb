/*
 * Media channel call that applies textStyle through the channel's setTextTrackStyle while holding
 * the channel lock. The stored apiClient is attached to the sender only for that request and
 * cleared afterwards.
 */
package valnorel;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

class SetTextStyleOperation extends MediaChannelRequest
{
    CastChannel outer;
    ApiClientConnector apiClient;
    TextTrackStyle textStyle;

    @Override
    protected final void doExecute(ApiClient apiclient)
    {
        synchronized(outer.lock)
        {
            outer.activeRequest.setApiClient(apiClient);
            try
            {
                outer.channel.setTextTrackStyle(requestCallback, textStyle);
            }
            catch(IOException _ex)
            {
                // An IOException from the channel completes the call with a status result of code
                // 1 instead of propagating to the caller.
                setResult(createStatusResult(new Status(1)));
            }
            finally
            {
                // Runs in finally, so the client is detached even when setTextTrackStyle throws.
                outer.activeRequest.setApiClient(null);
            }
        }
    }
}
