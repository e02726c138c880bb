/*
 * When executed, calls requestGroupPage with its group id and status code, a fixed false, and its
 * enabled flag as the last argument.
 */
package valnorel;

class RoomOperationH extends RoomResultBase {
    boolean enabled;
    int statusCode;
    String groupId;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestGroupPage(this, this.groupId, this.statusCode, false, this.enabled);
    }

    protected RoomOperationH() {
    }
}
