/*
 * Base result holding a Status and a value of type T; subclasses read the value through the
 * protected field.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class StatusValueResult<T>
  implements Result
{
  private final Status status;
  protected final T value;

  public StatusValueResult(Status paramStatus, T paramT)
  {
    this.status = paramStatus;
    this.value = paramT;
  }

  @Override
  public final Status getStatus()
  {
    return this.status;
  }
}
