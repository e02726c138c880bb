/*
 * A RoomTask posted by the real-time event router that holds one RealTimeMessage for a
 * PlayerMarker; notifyListener checks that the object passed in is non-null before reading the
 * message, and onNotifyFailed is empty.
 */
package valnorel;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

final class RealTimeMessageCallback extends RoomTask {
    final GamesClientImpl client;
    private final RealTimeMessage message;

    RealTimeMessageCallback(GamesClientImpl gamesClientImpl, PlayerMarker playerMarker, RealTimeMessage realTimeMessage) {
        super(gamesClientImpl, playerMarker);
        this.client = gamesClientImpl;
        this.message = realTimeMessage;
    }

    @Override
    public final void notifyListener(Object obj) {
        // The message is only read; the listener itself is not called.
        if ((PlayerMarker) obj != null) {
            RealTimeMessage realTimeMessage = this.message;
        }
    }

    @Override
    protected final void onNotifyFailed() {
    }
}
