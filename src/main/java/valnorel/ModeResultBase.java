/*
 * Base for the many operations whose result is a ModeStatusResult wrapping the given Status and
 * this operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class ModeResultBase extends ResultBase
{
  protected ModeResultBase() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new ModeStatusResult(this, paramStatus);
  }
}
