/*
 * Twin of NameResult that differs only in passing false to the client's d method and in producing
 * a NameStatusResultB.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class NameResultB
  extends ResultBase
{
  String name;
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).d(this, name, false);
  }
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new NameStatusResultB(this, paramStatus);
  }
}
