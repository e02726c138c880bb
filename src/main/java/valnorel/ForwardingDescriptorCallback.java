/*
 * Takes the status and file descriptor sent by the search service and passes them to the consumer
 * given at construction, wrapped in a DescriptorResult.
 */
package valnorel;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

class ForwardingDescriptorCallback extends ResultForwardingCallbacks<FileDescriptorResult>
{
  final ServiceRequestAdapter adapter;

  ForwardingDescriptorCallback(ServiceRequestAdapter paramServiceRequestAdapter, ResultConsumer paramResultConsumer)
  {
    super(paramResultConsumer);
    this.adapter = paramServiceRequestAdapter;
  }

  @Override
  public final void onDescriptorResult(Status paramStatus, ParcelFileDescriptor paramParcelFileDescriptor)
  {
    // The boolean and status callbacks stay no-ops from the base class.
    this.callbackHolder.consume(new DescriptorResult(paramStatus, paramParcelFileDescriptor));
  }
}
