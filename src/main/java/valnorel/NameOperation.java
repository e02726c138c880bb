/*
 * When executed, passes itself and its name to GamesClientImpl.lookupName, with its result built
 * by VoidResultBase2.
 */
package valnorel;

class NameOperation extends VoidResultBase2 {
    String name;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).lookupName(this, this.name);
    }

    protected NameOperation() {
    }
}
