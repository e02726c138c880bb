/*
 * CountingAggregator created on the main looper of the client's context, whose emit forwards a key
 * and amount to incrementForKey on the client's IGamesService.
 */
package valnorel;

import android.os.RemoteException;

class GamesClientHandler extends CountingAggregator {
    final GamesClientImpl gamesClient;

    public GamesClientHandler(GamesClientImpl gamesClientImpl) {
        super(gamesClientImpl.getContext().getMainLooper());
        this.gamesClient = gamesClientImpl;
    }

    @Override
    protected final void emit(String str, int i) {
        try {
            ((IGamesService) this.gamesClient.vq()).incrementForKey(str, i);
        } catch (RemoteException e) {
            // A RemoteException is logged and that increment is dropped, not retried.
            GamesLog.h("GamesClientImpl", "service died");
        }
    }
}
