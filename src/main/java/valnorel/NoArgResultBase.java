/*
 * Base for operations whose result is a NoArgStatusResult wrapping the given Status and this
 * operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class NoArgResultBase extends ResultBase
{
  protected NoArgResultBase() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new NoArgStatusResult(this, paramStatus);
  }
}
