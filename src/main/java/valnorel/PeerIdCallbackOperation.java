/*
 * When executed, passes itself as the callback and its peer id to GamesClientImpl.requestPeer.
 */
package valnorel;

class PeerIdCallbackOperation extends VoidResultBase {
    String peerId;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestPeer(this, this.peerId);
    }
}
