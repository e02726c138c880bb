/*
 * Result typed as CollectionResultType that pairs a Status with its RoomResultBase2 operation.
 * ne() returns the Status and release() does nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class SourceStatusResult implements CollectionResultType {


  final Status status;
  
  final RoomResultBase2 owner;
  
  SourceStatusResult(RoomResultBase2 ownerResultBase2, Status paramStatus)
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
