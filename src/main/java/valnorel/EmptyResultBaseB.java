/*
 * Base for operations whose result is an EmptyStatusResult that wraps the Status and keeps a
 * reference to the operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class EmptyResultBaseB extends ResultBase
{
  protected EmptyResultBaseB() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new EmptyStatusResult(this, paramStatus);
  }
}
