/*
 * When executed, passes itself, its enabled flag and its values array to
 * GamesClientImpl.requestValues; both fields are read at that moment, so set them first.
 */
package valnorel;

class FlagArrayOperation extends ArrayResultBase {
    boolean enabled;
    String[] values;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestValues(this, this.enabled, this.values);
    }

    protected FlagArrayOperation() {
    }
}
