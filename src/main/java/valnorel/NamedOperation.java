package valnorel;

class NamedOperation extends StatusResultBase {
    String name;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesServiceClient)client).requestByName(this, this.name);
    }

    protected NamedOperation() {
    }
}
