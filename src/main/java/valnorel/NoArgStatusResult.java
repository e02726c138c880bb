/*
 * Result typed as BundleResult, keeping the Status and the originating NoArgResultBase operation.
 * ne() returns the Status unchanged.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class NoArgStatusResult implements BundleResult
{
  final NoArgResultBase owner;
  final Status status;
  
  NoArgStatusResult(NoArgResultBase ownerResultBase, Status paramStatus)
  {
    owner = ownerResultBase;
    status = paramStatus;
  }
  
  @Override
  public final Status ne() {
    return status;
  }
}
