/*
 * For operations whose result is itself a Status, a failure is reported by returning that Status
 * unchanged.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class StatusOperation<T extends Result> extends ClientOperation<T> {
  @Override
  protected final Result createFailedResult(Status paramStatus) {
    return paramStatus;
  }
}
