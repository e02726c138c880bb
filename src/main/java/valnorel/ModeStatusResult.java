/*
 * Result typed as ModeResultType for ModeResultBase operations. It keeps the Status and the
 * operation, ne() returns the Status, and release() does nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class ModeStatusResult implements ModeResultType
{
  final ModeResultBase owner;
  final Status status;
  
  ModeStatusResult(ModeResultBase ownerResultBase, Status paramStatus)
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
