/*
 * Result typed as RoomListener for SettingsResultBase operations. It stores the Status and the
 * operation, getStatus() returns the Status, and release() is empty.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class SettingsStatusResult implements RoomListener
{
  final SettingsResultBase owner;
  final Status status;
  
  SettingsStatusResult(SettingsResultBase ownerResultBase, Status paramStatus)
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
