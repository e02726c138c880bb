/*
 * Supplies a GamesClientHandler bound to the gamesClient field as its counter; set that field
 * before createCounter is called.
 */
package valnorel;

class ClientHandlerProvider extends CounterHolder {
    GamesClientImpl gamesClient;

    @Override
    public final CountingAggregator createCounter() {
        return new GamesClientHandler(this.gamesClient);
    }
}
