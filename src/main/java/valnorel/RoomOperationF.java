/*
 * When executed, calls requestRooms with its room id and status code, then fixed true and false,
 * followed by its enabled flag and its forced flag.
 */
package valnorel;

class RoomOperationF extends RoomResultBase {
    boolean enabled;
    String roomId;
    int statusCode;
    boolean forced;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRooms(this, this.roomId, this.statusCode, true, false, this.enabled, this.forced);
    }

    protected RoomOperationF() {
    }
}
