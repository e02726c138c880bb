/*
 * Base for operations whose result is a FlagStatusResult wrapping the given Status and this
 * operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class FlagResultBase extends ResultBase
{
  protected FlagResultBase() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new FlagStatusResult(this, paramStatus);
  }
}
