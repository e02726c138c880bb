/*
 * When executed, passes itself, its room id, its participant id and its enabled flag to
 * GamesClientImpl.requestParticipant, with the result wrapped in a ResultHolder by ResultBase2.
 */
package valnorel;

class RoomParticipantOperation extends ResultBase2 {
    boolean enabled;
    String roomId;
    String participantId;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestParticipant(this, this.roomId, this.participantId, this.enabled);
    }

    protected RoomParticipantOperation() {
    }
}
