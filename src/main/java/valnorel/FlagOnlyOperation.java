/*
 * When executed, passes itself and its enabled flag to GamesClientImpl.requestEnabled; the flag is
 * read at execution time.
 */
package valnorel;

class FlagOnlyOperation extends ArrayResultBase {
    boolean enabled;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestEnabled(this, this.enabled);
    }

    protected FlagOnlyOperation() {
    }
}
