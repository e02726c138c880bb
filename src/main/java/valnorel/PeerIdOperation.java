/*
 * When executed, calls GamesClientImpl.requestPeer with its peer id and null in place of a
 * callback.
 */
package valnorel;

class PeerIdOperation extends VoidResultBase {
    String peerId;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestPeer(null, this.peerId);
    }
}
