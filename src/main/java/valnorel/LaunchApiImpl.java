/*
 * Wraps the two strings in a LaunchRequest and enqueues it on the given connector, returning the
 * connector's pending result.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

public final class LaunchApiImpl
    implements LaunchApi
{

    @Override
    public final PendingResult<Status> launch(ApiClientConnector apiclientconnector, String s, String s1)
    {
        return apiclientconnector.enqueue(new LaunchRequest(this, s, s1));
    }
}
