package valnorel;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services client's listener event that carries data
 * (GmsClient.DataHolderCallbackProxy), renamed into this package: the listener gets the event
 * with the data holder; an event no listener takes closes its holder.
 */
abstract class DataHolderTask extends RoomTask {
    private final DataHolder dataHolder;

    DataHolderTask(GamesClientImpl client, Object listener, DataHolder dataHolder) {
        super(client, listener);
        this.dataHolder = dataHolder;
    }

    @Override
    protected final void notifyListener(Object listener) {
        onLoaded(listener, dataHolder);
    }

    @Override
    protected void onNotifyFailed() {
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    protected abstract void onLoaded(Object listener, DataHolder dataHolder);
}
