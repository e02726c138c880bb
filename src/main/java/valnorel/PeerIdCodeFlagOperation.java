package valnorel;

class PeerIdCodeFlagOperation extends VoidResultBase {
    String peerId;
    int code;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesServiceClient)client).notifyPeerCode(this, this.peerId, this.code);
    }
}
