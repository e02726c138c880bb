package valnorel;

class PeerIdOperation extends VoidResultBase {
    String peerId;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesServiceClient)client).requestPeer(null, this.peerId);
    }
}
