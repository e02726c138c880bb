/*
 * When executed, passes itself and its enabled flag to GamesClientImpl.requestFlag; its result
 * comes from ResultBase2 as a ResultHolder.
 */
package valnorel;

class FlagResultOperation extends ResultBase2 {
    boolean enabled;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestFlag(this, this.enabled);
    }

    protected FlagResultOperation() {
    }
}
