/*
 * Result typed as EmptyCollectionType that pairs a Status with its VoidResultBase2 operation. ne()
 * returns the Status and release() does nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class VoidStatusResult implements EmptyCollectionType
{
  final Status status;
  
  final VoidResultBase2 owner;
  
  VoidStatusResult(VoidResultBase2 ownerResultBase2, Status paramStatus)
  {
    owner = ownerResultBase2;
    status = paramStatus;
  }
  
  @Override
  public final Status ne() {
	    return status;
	  }
	  
  @Override
  public final void release() {}
}
