/*
 * Forwards each share update's two integers and string to the client as an IntStringCallback task
 * for the stored handle.
 */
package valnorel;

final class IntIntStringListener extends ResultCallbacks {
    GamesClientImpl client;
    ShareMarker handle;

    @Override
    public final void onShareUpdate(int i, int i2, String str) {
        this.client.post(new IntStringCallback(this.client, this.handle, i, i2, str));
    }
}
