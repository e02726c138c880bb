/*
 * When executed, casts the client to GamesClientImpl and calls requestClose with itself as the
 * callback.
 */
package valnorel;

class ClosingOperation extends ClosingResultBase {
    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestClose(this);
    }

    protected ClosingOperation() {
    }
}
