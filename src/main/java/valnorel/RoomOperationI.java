/*
 * When executed, calls requestGroupPage with its group id and status code, and fixes the last two
 * flags at true and false.
 */
package valnorel;

class RoomOperationI extends RoomResultBase {
    int statusCode;
    String groupId;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestGroupPage(this, this.groupId, this.statusCode, true, false);
    }

    protected RoomOperationI() {
    }
}
