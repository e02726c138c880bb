/*
 * Declares the remote operations of a realtime document service as a Binder interface. Every
 * method returns void and takes a callback as its last parameter, so results come back only
 * through those callback objects, many of whose Binder stubs are defined alongside. Each call may
 * cross processes and can throw RemoteException. Many operations name their target by a String id,
 * and several pass index ranges, a DataHolder or a ParcelableIndexReference as arguments.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.realtime.internal.BeginCompoundOperationRequest;
import com.google.android.gms.drive.realtime.internal.EndCompoundOperationRequest;
import com.google.android.gms.drive.realtime.internal.ParcelableIndexReference;

public abstract interface RealtimeService extends IInterface
{
  /**
   * Begin and end each carry their own request object and report through a SuccessCallback, so
   * completion of either step arrives as onSuccess and failure as onError with a Status.
   */
  public abstract void beginCompoundOperation(BeginCompoundOperationRequest request, SuccessCallback callback)
    throws RemoteException;

  public abstract void cancelRequest(BooleanCallback callback)
    throws RemoteException;

  public abstract void endCompoundOperation(EndCompoundOperationRequest request, SuccessCallback callback)
    throws RemoteException;

  public abstract void fetchTextCallback(String id, DataHolderCallback callback)
    throws RemoteException;

  public abstract void finishRequest(BooleanCallback callback)
    throws RemoteException;

  /**
   * The two insert methods differ only by the extra int count, and both answer through
   * EventCallback with an event list or an error.
   */
  public abstract void insertTextEventCallback(String id, int index, String text, EventCallback callback)
    throws RemoteException;

  public abstract void insertTextWithEvents(String id, int index, String text, int count, EventCallback callback)
    throws RemoteException;

  /**
   * Both take a start and end index for the given id; this one answers through
   * DataHolderEventsCallback and the next through EventCallback.
   */
  public abstract void openDataHolderCallback(String id, int start, int end, DataHolderEventsCallback callback)
    throws RemoteException;

  public abstract void openEventCallback(String id, int start, int end, EventCallback callback)
    throws RemoteException;

  public abstract void queryDataHolderCallback(String id, String key, DataHolderEventsCallback callback)
    throws RemoteException;

  public abstract void queryEventCallback(String id, String key, EventCallback callback)
    throws RemoteException;

  /**
   * Sends an index reference and gets a string back through StringCallback.onString, or a Status
   * through onError.
   */
  public abstract void queryIndexReference(ParcelableIndexReference reference, StringCallback callback)
    throws RemoteException;

  public abstract void queryTextCallback(String id, String key, DataHolderCallback callback)
    throws RemoteException;

  public abstract void registerChangeRequest(CollaboratorsCallback callback)
    throws RemoteException;

  /**
   * ErrorCallback has only onError, so a callback registered here receives nothing but Status
   * values.
   */
  public abstract void registerErrorCallback(ErrorCallback callback)
    throws RemoteException;

  public abstract void registerEventCallback(EventCallback callback)
    throws RemoteException;

  public abstract void registerIndexEventCallback(int index, EventCallback callback)
    throws RemoteException;

  public abstract void registerIntCallback(IntCallback callback)
    throws RemoteException;

  public abstract void registerObjectRequest(CollaboratorEventCallback callback)
    throws RemoteException;

  public abstract void registerRequest(BooleanCallback callback)
    throws RemoteException;

  /**
   * The registered callback receives the two save-state flags through onSaveStateChanged.
   */
  public abstract void registerSaveStateCallback(DocumentSaveStateEventCallback callback)
    throws RemoteException;

  public abstract void registerSuccessCallback(SuccessCallback callback)
    throws RemoteException;

  public abstract void removeAtIndexCallback(String id, int index, SuccessCallback callback)
    throws RemoteException;

  public abstract void removeEventCallback(EventCallback callback)
    throws RemoteException;

  /**
   * The remove, replace and subscribe methods for int, string and success callbacks pair an id
   * with the callback that receives the outcome.
   */
  public abstract void removeIntCallback(String id, IntCallback callback)
    throws RemoteException;

  public abstract void removeRequest(BooleanCallback callback)
    throws RemoteException;

  public abstract void removeStringCallback(String id, StringCallback callback)
    throws RemoteException;

  public abstract void removeSuccessCallback(String id, SuccessCallback callback)
    throws RemoteException;

  public abstract void removeTextCallback(String id, DataHolderCallback callback)
    throws RemoteException;

  /**
   * These send a DataHolder along with an id, and the two send variants add an index.
   */
  public abstract void replaceDataHolder(String id, DataHolder dataHolder, EventCallback callback)
    throws RemoteException;

  public abstract void replaceIntCallback(String id, IntCallback callback)
    throws RemoteException;

  public abstract void sendDataHolderCallback(String id, int index, DataHolder dataHolder, DataHolderEventsCallback callback)
    throws RemoteException;

  public abstract void sendDataHolderEventCallback(String id, int index, DataHolder dataHolder, EventCallback callback)
    throws RemoteException;

  public abstract void subscribeEvents(String id, EventCallback callback)
    throws RemoteException;

  /**
   * Results arrive through IndexReferenceCallback as a ParcelableIndexReference, or as a Status on
   * error.
   */
  public abstract void subscribeIndexReference(String id, IndexReferenceCallback callback)
    throws RemoteException;

  public abstract void subscribeIntCallback(String id, IntCallback callback)
    throws RemoteException;

  public abstract void subscribeStringCallback(String id, StringCallback callback)
    throws RemoteException;

  public abstract void subscribeSuccessCallback(String id, SuccessCallback callback)
    throws RemoteException;

  public abstract void unregisterSuccessCallback(SuccessCallback callback)
    throws RemoteException;
}
