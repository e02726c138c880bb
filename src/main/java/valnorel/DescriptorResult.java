/*
 * Pairs a Status with a ParcelFileDescriptor as one result; the descriptor may be null, as in
 * ServiceRequestAdapter's failed result.
 */
package valnorel;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

class DescriptorResult extends StatusValueResult<ParcelFileDescriptor>
  implements FileDescriptorResult
{
  public DescriptorResult(Status paramStatus, ParcelFileDescriptor paramParcelFileDescriptor)
  {
    super(paramStatus, paramParcelFileDescriptor);
  }
}
