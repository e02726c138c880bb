package valnorel;

class PeerIdCodeThisOperation extends VoidResultBase {
    String peerId;
    int code;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesServiceClient)client).requestPeerCode(this, this.peerId, this.code);
    }
}
