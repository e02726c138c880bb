package valnorel;

class ConnectionOperation extends AckResultBase {
    @Override
    protected final void execute(final ApiClient client) {
        ((GamesServiceClient)client).requestConnection(this);
    }

    protected ConnectionOperation() {
    }
}
