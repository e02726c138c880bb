/*
 * When executed, calls requestRoomInvites with its room id and status code, a fixed false, and its
 * enabled flag as the last argument.
 */
package valnorel;

class RoomOperationD extends RoomResultBase {
    boolean enabled;
    String roomId;
    int statusCode;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRoomInvites(this, this.roomId, this.statusCode, false, this.enabled);
    }

    protected RoomOperationD() {
    }
}
