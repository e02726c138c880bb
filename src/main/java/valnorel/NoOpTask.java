/*
 * Another DataTask with an empty onDataReady; its loading likewise stops after DataTask.onLoaded
 * passes the holder to GamesClientImpl.P.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class NoOpTask extends DataTask {
    final GamesClientImpl gamesClient;

    NoOpTask(GamesClientImpl gamesClientImpl, InviteMarker inviteMarker, DataHolder dataHolder) {
        super(gamesClientImpl, inviteMarker, dataHolder);
        this.gamesClient = gamesClientImpl;
    }

    @Override
    public final void onDataReady() {
    }
}
