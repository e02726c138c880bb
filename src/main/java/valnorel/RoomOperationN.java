/*
 * When executed, passes its status code, maxCount, ordered flag and enabled flag to
 * requestRoomRange in that order; it carries no room id.
 */
package valnorel;

class RoomOperationN extends RoomResultBase {
    boolean enabled;
    int statusCode;
    int maxCount;
    boolean ordered;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRoomRange(this, this.statusCode, this.maxCount, this.ordered, this.enabled);
    }

    protected RoomOperationN() {
    }
}
