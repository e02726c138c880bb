/*
 * Result for FlagResultBase operations, exposed as an InvitationListener. getStatus() returns the
 * stored Status and release() does nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class FlagStatusResult implements InvitationListener
{
  final FlagResultBase owner;
  final Status status;
  
  FlagStatusResult(FlagResultBase ownerResultBase, Status paramStatus)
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
