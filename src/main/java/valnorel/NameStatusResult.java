/*
 * Result typed as NameFlagResult, storing a Status together with its NameResult operation. ne()
 * returns the Status.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class NameStatusResult implements NameFlagResult
{
  final NameResult owner;
  final Status status;
  
  NameStatusResult(NameResult ownerResult, Status paramStatus)
  {
    owner = ownerResult;
    status = paramStatus;
  }
  
  @Override
  public final Status ne() {
    return status;
  }
}
