/*
 * Handles only the conflict callback: the first int becomes the Status code and the second is
 * stored as the result's int value, and both then go to the consumer.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

final class StatusIntResultCallback extends AppStateCallbackAdapter
{
  private final ResultConsumer<IntStatusResult> resultHolder;

  public StatusIntResultCallback(ResultConsumer<IntStatusResult> paramResultConsumer)
  {
    this.resultHolder = Preconditions.checkNotNull(paramResultConsumer, "Result holder must not be null");
  }

  @Override
  public final void onStateConflict(int paramInt1, int paramInt2)
  {
    Status localStatus = new Status(paramInt1);
    this.resultHolder.consume(new StatusIntResult(localStatus, paramInt2));
  }
}
