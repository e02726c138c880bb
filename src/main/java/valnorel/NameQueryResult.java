/*
 * Operation that both delivers its name to the client's q method and builds its own
 * NameQueryStatusResult from a Status, with no intermediate base class.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class NameQueryResult
  extends ResultBase
{
  String name;
  
  NameQueryResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).q(this, name);
  }
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new NameQueryStatusResult(this, paramStatus);
  }
}
