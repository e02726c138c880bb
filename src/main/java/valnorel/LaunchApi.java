/*
 * Contract for queueing a Cast call built from two strings, giving back a pending Status.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

public interface LaunchApi
{

    public abstract PendingResult<Status> launch(ApiClientConnector apiclientconnector, String s, String s1);
}
