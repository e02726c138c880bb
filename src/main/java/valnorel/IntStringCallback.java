/*
 * A RoomTask that carries two integers and a string for a ShareMarker, posted from share updates;
 * notifyListener reads the values only when the object passed in is non-null.
 */
package valnorel;

final class IntStringCallback extends RoomTask {
    final GamesClientImpl client;
    private final int index;
    private final int count;
    private final String label;

    IntStringCallback(GamesClientImpl gamesClientImpl, ShareMarker shareMarker, int i, int i2, String str) {
        super(gamesClientImpl, shareMarker);
        this.client = gamesClientImpl;
        this.index = i;
        this.count = i2;
        this.label = str;
    }

    @Override
    public final void notifyListener(Object obj) {
        // The cast throws ClassCastException if obj is not a ShareMarker.
        if ((ShareMarker) obj != null) {
            int i = this.index;
            int i2 = this.count;
            String str = this.label;
        }
    }

    @Override
    protected final void onNotifyFailed() {
    }
}
