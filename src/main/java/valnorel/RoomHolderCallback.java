/*
 * A DataTask that carries a DataHolder for an InviteMarker; its onDataReady hook has an empty
 * body.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class RoomHolderCallback extends DataTask {
    final GamesClientImpl client;

    RoomHolderCallback(GamesClientImpl gamesClientImpl, InviteMarker inviteMarker, DataHolder dataHolder) {
        super(gamesClientImpl, inviteMarker, dataHolder);
        this.client = gamesClientImpl;
    }

    @Override
    public final void onDataReady() {
    }
}
