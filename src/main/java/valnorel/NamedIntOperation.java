package valnorel;

class NamedIntOperation extends GenericResultBase {
    String name;
    int value;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesServiceClient)client).setNamedValue(this.name, this.value);
    }

    protected NamedIntOperation() {
    }
}
