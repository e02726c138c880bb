/*
 * When executed, calls GamesClientImpl.requestPeerCode with its peer id and code but null in place
 * of a callback.
 */
package valnorel;

class PeerIdCodeOperation extends VoidResultBase {
    String peerId;
    int code;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestPeerCode(null, this.peerId, this.code);
    }
}
