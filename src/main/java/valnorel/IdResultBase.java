/*
 * Base for operations whose result is an IdStatusResult wrapping the given Status and this
 * operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class IdResultBase extends ResultBase
{
  protected IdResultBase() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new IdStatusResult(this, paramStatus);
  }
}
