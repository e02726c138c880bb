/*
 * Holds a Status together with the AckResultBase operation that produced it. Both fields are
 * final; ne() returns the Status and release() does nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class AckStatusResult implements DataResultType
{
  final AckResultBase owner;
  final Status status;
  
  AckStatusResult(AckResultBase ownerResultBase, Status paramStatus)
  {
    owner = ownerResultBase;
    status = paramStatus;
  }
  
  @Override
  public final Status ne() {
    return status;
  }
  
  @Override
  public final void release() {}
}
