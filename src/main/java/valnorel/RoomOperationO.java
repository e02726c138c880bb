/*
 * When executed, calls requestRooms with its room id and status code, then two fixed false flags,
 * followed by its enabled flag and its forced flag.
 */
package valnorel;

class RoomOperationO extends RoomResultBase {
    boolean enabled;
    String roomId;
    int statusCode;
    boolean forced;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRooms(this, this.roomId, this.statusCode, false, false, this.enabled, this.forced);
    }

    protected RoomOperationO() {
    }
}
