/*
 * DataTask whose onDataReady has an empty body, so loading does only the GamesClientImpl.P step in
 * DataTask.onLoaded.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class NoOpDataTask extends DataTask {
    final GamesClientImpl gamesClient;

    NoOpDataTask(GamesClientImpl gamesClientImpl, InviteMarker inviteMarker, DataHolder dataHolder) {
        super(gamesClientImpl, inviteMarker, dataHolder);
        this.gamesClient = gamesClientImpl;
    }

    @Override
    public final void onDataReady() {
    }
}
