/*
 * When executed, passes itself as the callback and its peer id to GamesClientImpl.notifyPeer.
 */
package valnorel;

class PeerIdThisOperation extends VoidResultBase {
    String peerId;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).notifyPeer(this, this.peerId);
    }
}
