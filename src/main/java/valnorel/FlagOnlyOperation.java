package valnorel;

class FlagOnlyOperation extends ArrayResultBase {
    boolean enabled;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesServiceClient)client).requestEnabled(this, this.enabled);
    }

    protected FlagOnlyOperation() {
    }
}
