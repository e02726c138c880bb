/*
 * Result typed as HolderResult, holding the Status and the NameQueryResult that created it. ne()
 * returns that Status.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class NameQueryStatusResult
  implements HolderResult
{
  final NameQueryResult owner;
  final Status status;
  
  NameQueryStatusResult(NameQueryResult ownerQuery, Status paramStatus)
  {
    owner = ownerQuery;
    status = paramStatus;
  }
  
  @Override
  public final Status ne()
  {
    return status;
  }
}
