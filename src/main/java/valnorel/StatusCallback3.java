/*
 * Converts each integer code received through onStatusReceived into a Status and passes it
 * straight to the consumer, with no holder or bundle involved.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

final class StatusCallback3 extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<Status> callback;

    StatusCallback3(GamesClientImpl gamesClientImpl, ResultConsumer<Status> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onStatusReceived(int i) {
        this.callback.consume(new Status(i));
    }
}
