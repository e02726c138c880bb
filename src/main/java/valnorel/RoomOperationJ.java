/*
 * When executed, calls requestRoomPage with a null room id, its status code, a fixed false, and
 * its enabled flag.
 */
package valnorel;

class RoomOperationJ extends RoomResultBase {
    boolean enabled;
    int statusCode;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRoomPage(this, null, this.statusCode, false, this.enabled);
    }

    protected RoomOperationJ() {
    }
}
