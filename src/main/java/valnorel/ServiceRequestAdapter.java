/*
 * Requests a file descriptor from the search service, passing itself both as the adapter and as
 * the result consumer; a failed result is a DescriptorResult with no descriptor.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class ServiceRequestAdapter extends ClientOperation {
  @Override
  public final Result createFailedResult(Status paramStatus) {
    return new DescriptorResult(paramStatus, null);
  }

    @Override
    protected final void runWithClient(LightweightSearch paramClient) {
        ForwardingDescriptorCallback localCallback = new ForwardingDescriptorCallback(this, this);
        paramClient.requestDescriptor(localCallback);
    }
}
