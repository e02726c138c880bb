/*
 * Adapts onGameMuteStatusChanged: the status code, string and flag are copied into a
 * StatusNameFlag and passed to the consumer given at construction.
 */
package valnorel;

final class NameFlagCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<NameFlagResult> resultHolder;

    NameFlagCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onGameMuteStatusChanged(int i, String str, boolean z) {
        this.resultHolder.consume(new StatusNameFlag(i, str, z));
    }
}
