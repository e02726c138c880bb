/*
 * Turns a callback carrying a DataHolder and two strings into a Status plus optional data. It then
 * passes a DataHolderResult2 holding these values and the stored consumer to the owning
 * PlusClient's execute.
 */
package valnorel;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

final class DataHolderResultCallback2 extends ResultCallbackBase
{
    final PlusClient owner;
    private final ResultConsumer<DataResult> callback;

    public DataHolderResultCallback2(PlusClient owner, ResultConsumer<DataResult> callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onDataHolderPairResult(DataHolder dataHolder, String token, String str)
    {
        // The pending intent comes from the holder's nU() bundle under the key "pendingIntent";
        // when nU() returns null, the Status gets none.
        PendingIntent localPendingIntent = dataHolder.nU() != null ? (PendingIntent)dataHolder.nU().getParcelable("pendingIntent") : null;
        Status localStatus = new Status(dataHolder.getStatusCode(), null, localPendingIntent);
        DataHolder localDataHolder;
        // an unsuccessful result does not pass its data on
        if (!localStatus.ky() && dataHolder != null)
        {
            // The holder is closed here because the result built below receives null in its place
            // and never sees this holder.
            if (!dataHolder.isClosed())
                dataHolder.close();
            localDataHolder = null;
        }
        else
        {
            localDataHolder = dataHolder;
        }
        this.owner.execute(new DataHolderResult2(this.owner, this.callback, localStatus, localDataHolder, token, str));
    }
}
