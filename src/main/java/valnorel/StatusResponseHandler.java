/*
 * Turns Drive completion callbacks into a Status handed to a ResultConsumer. A failure passes its
 * own status through, and a success passes Status.Za.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

public class StatusResponseHandler
  extends DriveResponseCallback
{
  private final ResultConsumer<Status> callback;
  
  public StatusResponseHandler(ResultConsumer<Status> resultConsumer)
  {
    this.callback = resultConsumer;
  }
  
  @Override
  public final void onFailure(Status status)
  {
    this.callback.consume(status);
  }
  
  @Override
  public final void onSuccess()
  {
    this.callback.consume(com.google.android.gms.common.api.Status.Za);
  }
}
