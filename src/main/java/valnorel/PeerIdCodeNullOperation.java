/*
 * When executed, calls GamesClientImpl.notifyPeerCode with its peer id and code but null in place
 * of a callback.
 */
package valnorel;

class PeerIdCodeNullOperation extends VoidResultBase {
    String peerId;
    int code;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).notifyPeerCode(null, this.peerId, this.code);
    }
}
