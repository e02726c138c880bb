/*
 * When executed, passes itself as the callback, its peer id and its code to
 * GamesClientImpl.requestPeerCode.
 */
package valnorel;

class PeerIdCodeThisOperation extends VoidResultBase {
    String peerId;
    int code;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestPeerCode(this, this.peerId, this.code);
    }
}
