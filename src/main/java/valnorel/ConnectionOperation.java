/*
 * When executed, casts the client to GamesClientImpl and calls requestConnection with itself as
 * the callback.
 */
package valnorel;

class ConnectionOperation extends AckResultBase {
    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestConnection(this);
    }

    protected ConnectionOperation() {
    }
}
