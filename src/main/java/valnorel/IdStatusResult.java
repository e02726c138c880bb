/*
 * Result for IdResultBase operations, typed as a MatchListener. It stores the Status and the
 * operation, getStatus() returns the Status, and release() does nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class IdStatusResult implements MatchListener
{
  final IdResultBase owner;
  final Status status;
  
  IdStatusResult(IdResultBase ownerResultBase, Status paramStatus)
  {
    owner = ownerResultBase;
    status = paramStatus;
  }
  
  @Override
  public final Status getStatus() {
    return status;
  }
  
  @Override
  public final void release() {}
}
