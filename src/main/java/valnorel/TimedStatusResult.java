/*
 * Result typed as RealTimeListener for TimedResultBase operations. It keeps the Status and the
 * operation, getStatus() returns the Status, and release() is empty.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class TimedStatusResult implements RealTimeListener
{
  final TimedResultBase owner;
  final Status status;
  
  TimedStatusResult(TimedResultBase ownerResultBase, Status paramStatus)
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
