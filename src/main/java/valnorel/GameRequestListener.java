/*
 * Receives game-request events and posts tasks to the client: a received id becomes a
 * RequestStringCallback, and a received DataHolder yields at most one GameRequestCallback. Both
 * client and handle are read on every callback, so they must be assigned first.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.request.GameRequest;

final class GameRequestListener extends ResultCallbacks {
    GamesClientImpl client;
    SnapshotListener handle;

    @Override
    public final void onGameRequestIdReceived(String str) {
        this.client.post(new RequestStringCallback(this.client, this.handle, str));
    }

    @Override
    public final void onGameRequestReceived(DataHolder dataHolder) {
        GameRequestBuffer gameRequestBuffer = new GameRequestBuffer(dataHolder);
        GameRequest gameRequest = null;
        try {
            // Only the first row is used; it is frozen before the buffer closes, and an empty
            // holder posts nothing.
            if (gameRequestBuffer.getCount() > 0) {
                gameRequest = ((GameRequest) gameRequestBuffer.get(0)).freeze();
            }
        } finally {
            gameRequestBuffer.close();
        }
        if (gameRequest != null) {
            this.client.post(new GameRequestCallback(this.client, this.handle, gameRequest));
        }
    }
}
