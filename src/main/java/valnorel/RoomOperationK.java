/*
 * When executed, calls requestRoomPage with a null room id, its status code, and the flags fixed
 * at true and false.
 */
package valnorel;

class RoomOperationK extends RoomResultBase {
    int statusCode;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRoomPage(this, null, this.statusCode, true, false);
    }

    protected RoomOperationK() {
    }
}
