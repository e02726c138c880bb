/*
 * Holds the Status and the originating BoolResultBase operation for a finished call. ne() returns
 * that Status unchanged.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class BoolStatusResult implements BoolResultType
{
  final BoolResultBase owner;
  final Status status;
  
  BoolStatusResult(BoolResultBase ownerResultBase, Status paramStatus)
  {
    owner = ownerResultBase;
    status = paramStatus;
  }
  
  @Override
  public final Status ne() {
    return status;
  }
}
