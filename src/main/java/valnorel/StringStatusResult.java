/*
 * Result typed as StringResultType that holds a Status together with its StringResultBase
 * operation. ne() returns that Status.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class StringStatusResult
  implements StringResultType
{
  final StringResultBase owner;
  final Status status;
  
  StringStatusResult(StringResultBase ownerResultBase, Status paramStatus)
  {
    owner = ownerResultBase;
    status = paramStatus;
  }
  
  @Override
  public final Status ne()
  {
    return status;
  }
}
