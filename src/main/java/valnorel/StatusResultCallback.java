/*
 * Forwards a Status arriving from the callbacks binder, which may be null, by passing a
 * StatusResult4 holding the owning PlusClient, the stored consumer and that status to the owner's
 * execute.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

final class StatusResultCallback extends ResultCallbackBase
{
  final PlusClient owner;
  private final ResultConsumer<Status> callback;

  public StatusResultCallback(PlusClient paramPlusClient, ResultConsumer<Status> paramResultConsumer)
  {
    this.owner = paramPlusClient;
    this.callback = paramResultConsumer;
  }

  @Override
  public final void onStatusResult(Status paramStatus)
  {
    this.owner.execute(new StatusResult4(this.owner, this.callback, paramStatus));
  }
}
