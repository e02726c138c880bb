/*
 * Base for operations whose result is a TripleStatusResult wrapping the given Status and this
 * operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class TripleResultBase extends ResultBase
{
  protected TripleResultBase() {}
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new TripleStatusResult(this, paramStatus);
  }
}
