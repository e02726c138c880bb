/*
 * Adapts onNamedStatus: the status code and string go into a StatusNameResult handed to the
 * consumer given at construction.
 */
package valnorel;

final class NamedStatusCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<StatusNameHolder> resultHolder;

    NamedStatusCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onNamedStatus(int i, String str) {
        this.resultHolder.consume(new StatusNameResult(i, str));
    }
}
