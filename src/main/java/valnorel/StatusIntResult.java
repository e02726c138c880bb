/*
 * Immutable result pairing a Status with an int; only the status is exposed here, through
 * getStatus.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

final class StatusIntResult
  implements IntStatusResult
{
  private final Status status;
  private final int resultValue;

  public StatusIntResult(Status paramStatus, int paramInt)
  {
    this.status = paramStatus;
    this.resultValue = paramInt;
  }

  @Override
  public final Status getStatus()
  {
    return this.status;
  }
}
