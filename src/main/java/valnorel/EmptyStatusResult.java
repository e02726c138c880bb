/*
 * Result holding a Status and the EmptyResultBaseB operation it came from. Both fields are final,
 * and ne() returns the Status.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class EmptyStatusResult implements EmptyResultType {
  final EmptyResultBaseB owner;
  final Status status;
  
  EmptyStatusResult(EmptyResultBaseB ownerResultBase, Status paramStatus)
  {
    owner = ownerResultBase;
    status = paramStatus;
  }
  
  @Override
  public final Status ne() {
	    return this.status;
	  }
}
