package valnorel;

class FlagResultOperation extends ResultBase2 {
    boolean enabled;

    @Override
    public final void execute(final ApiClient client) {
        ((GamesServiceClient)client).requestFlag(this, this.enabled);
    }

    protected FlagResultOperation() {
    }
}
