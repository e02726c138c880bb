/*
 * Holds a Status and an int fixed at construction; only the status is exposed, through getStatus.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

public class StatusResultImpl2 implements StatusResult5
{

    private final Status status;
    private final int value;

    public StatusResultImpl2(Status status1, int i)
    {
        status = status1;
        value = i;
    }

    @Override
    public final Status getStatus()
    {
        return status;
    }
}
