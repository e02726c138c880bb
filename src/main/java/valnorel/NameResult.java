/*
 * Operation that passes its name with a true flag to the client's d method and wraps any Status in
 * a NameStatusResult. NameResultB is the same but passes false.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class NameResult
  extends ResultBase
{
  String name;
  
  NameResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).d(this, name, true);
  }
  
  @Override
  public final Result createResult(Status paramStatus)
  {
    return new NameStatusResult(this, paramStatus);
  }
}
