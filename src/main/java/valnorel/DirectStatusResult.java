/*
 * Call base that returns the failure Status itself as the result, unwrapped. Subclasses reach the
 * private constructor through the byte-taking one.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class DirectStatusResult extends CastResultBase
{

    @Override
    public final Result createFailedResult(Status status)
    {
        return status;
    }

    private DirectStatusResult()
    {
    }

    DirectStatusResult(byte byte0)
    {
        this();
    }
}
