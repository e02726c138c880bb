/*
 * When executed, passes itself and its name to GamesClientImpl.requestByName; StatusResultBase
 * makes the result the Status itself.
 */
package valnorel;

class NamedOperation extends StatusResultBase {
    String name;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestByName(this, this.name);
    }

    protected NamedOperation() {
    }
}
