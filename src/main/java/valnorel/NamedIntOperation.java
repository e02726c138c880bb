/*
 * When executed, passes only its name and value to GamesClientImpl.setNamedValue; unlike its
 * sibling operations, it passes no callback.
 */
package valnorel;

class NamedIntOperation extends GenericResultBase {
    String name;
    int value;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesClientImpl)client).setNamedValue(this.name, this.value);
    }

    protected NamedIntOperation() {
    }
}
