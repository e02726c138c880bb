/*
 * When executed, calls GamesClientImpl.notifyPeer with its peer id but null in place of a
 * callback.
 */
package valnorel;

class PeerIdNullOperation extends VoidResultBase {
    String peerId;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).notifyPeer(null, this.peerId);
    }
}
