/*
 * When executed, passes itself and its participant id to GamesClientImpl.loadParticipant;
 * RoomResultBase wraps the outcome in a RoomResultHolder.
 */
package valnorel;

class ParticipantOperation extends RoomResultBase {
    String participantId;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).loadParticipant(this, this.participantId);
    }

    protected ParticipantOperation() {
    }
}
