/*
 * Base for operations whose result is an AckStatusResult that wraps the given Status and points
 * back to this operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class AckResultBase extends ResultBase
{
  protected AckResultBase() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new AckStatusResult(this, paramStatus);
  }
}
