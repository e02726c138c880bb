/*
 * Result typed as ParticipantListener, holding the Status and the TripleResultBase operation.
 * getStatus() returns that Status unchanged.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class TripleStatusResult implements ParticipantListener
{
  final TripleResultBase owner;
  final Status status;
  
  TripleStatusResult(TripleResultBase ownerResultBase, Status paramStatus)
  {
    owner = ownerResultBase;
    status = paramStatus;
  }
  
  @Override
  public final Status getStatus()
  {
    return status;
  }
}
