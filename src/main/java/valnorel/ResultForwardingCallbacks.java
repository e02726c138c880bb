/*
 * Base for search callbacks that forward a result to a stored consumer. The status and descriptor
 * callbacks default to no-ops for subclasses to override, while the boolean callback is final and
 * always ignored.
 */
package valnorel;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

public abstract class ResultForwardingCallbacks<T> extends LightweightCallbacksStub {
  protected ResultConsumer<T> callbackHolder;

  public ResultForwardingCallbacks(ResultConsumer<T> paramResultConsumer) {
    this.callbackHolder = paramResultConsumer;
  }

  @Override
  public final void onBooleanResult(Status paramStatus, boolean paramBoolean) {
  }

  @Override
  public void onDescriptorResult(Status paramStatus, ParcelFileDescriptor paramParcelFileDescriptor) {
  }

  @Override
  public void onStatusResult(Status paramStatus) {
  }
}
