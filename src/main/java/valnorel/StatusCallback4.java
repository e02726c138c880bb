/*
 * Forwards the Status from the status callback straight to its consumer; the descriptor callback
 * stays a no-op.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

final class StatusCallback4 extends ResultForwardingCallbacks<Status>
{
  public StatusCallback4(ResultConsumer<Status> paramResultConsumer)
  {
    super(paramResultConsumer);
  }

  @Override
  public final void onStatusResult(Status paramStatus)
  {
    this.callbackHolder.consume(paramStatus);
  }
}
