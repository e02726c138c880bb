/*
 * Same as NameStatusResult but bound to a NameResultB operation. ne() simply returns the stored
 * Status.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class NameStatusResultB implements NameFlagResult
{
  final NameResultB owner;
  final Status status;
  
  NameStatusResultB(NameResultB ownerResultB, Status paramStatus)
  {
    owner = ownerResultB;
    status = paramStatus;
  }
  
  @Override
  public final Status ne() {
    return status;
  }
}
