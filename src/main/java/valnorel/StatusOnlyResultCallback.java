/*
 * On the states-cleared callback, reports a Status built with code 0 to the consumer, since this
 * callback carries no code of its own.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

final class StatusOnlyResultCallback extends AppStateCallbackAdapter
{
  private final ResultConsumer<Status> resultHolder;

  public StatusOnlyResultCallback(ResultConsumer<Status> paramResultConsumer)
  {
    this.resultHolder = Preconditions.checkNotNull(paramResultConsumer, "Holder must not be null");
  }

  @Override
  public final void onStatesCleared()
  {
    Status localStatus = new Status(0);
    this.resultHolder.consume(localStatus);
  }
}
