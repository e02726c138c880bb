/*
 * Base for operations whose result is a BoolStatusResult that wraps the Status and refers back to
 * the operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class BoolResultBase extends ResultBase
{
  protected BoolResultBase() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new BoolStatusResult(this, paramStatus);
  }
}
