/*
 * Public base for operations whose result is a TimedStatusResult wrapping the given Status and
 * this operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

public abstract class TimedResultBase
  extends ResultBase
{
  protected TimedResultBase() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new TimedStatusResult(this, paramStatus);
  }
}
