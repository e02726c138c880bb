/*
 * Base whose createResult returns the given Status itself as the result and builds no wrapper
 * object.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class DirectResultBase extends ResultBase
{
  protected DirectResultBase() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return paramStatus;
  }
}
