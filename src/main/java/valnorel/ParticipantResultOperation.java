/*
 * When executed, passes itself and its participant id to GamesClientImpl.loadParticipantResult;
 * RoomResultBase2 wraps the outcome in a SourceStatusResult.
 */
package valnorel;

class ParticipantResultOperation extends RoomResultBase2 {
    String participantId;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).loadParticipantResult(this, this.participantId);
    }

    protected ParticipantResultOperation() {
    }
}
