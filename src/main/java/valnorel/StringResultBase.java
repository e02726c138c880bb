/*
 * Base for operations whose result is a StringStatusResult wrapping the given Status and this
 * operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class StringResultBase extends ResultBase
{
  protected StringResultBase() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new StringStatusResult(this, paramStatus);
  }
}
