/*
 * Base for operations whose result is a VoidStatusResult wrapping the given Status and this
 * operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class VoidResultBase2 extends ResultBase
{
  protected VoidResultBase2() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new VoidStatusResult(this, paramStatus);
  }
}
