/*
 * Base for requests whose toResult wraps the given Status in a BoolResult2 tied to this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class BoolResultBase2
    extends ResultBase
{

    @Override
    public final Result toResult(Status pStatus)
    {
        return new BoolResult2(this, pStatus);
    }


    protected BoolResultBase2()
    {
    }
}
