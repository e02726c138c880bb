/*
 * When executed, passes itself as the callback, its peer id and its code to
 * GamesClientImpl.notifyPeerCode.
 */
package valnorel;

class PeerIdCodeFlagOperation extends VoidResultBase {
    String peerId;
    int code;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).notifyPeerCode(this, this.peerId, this.code);
    }
}
