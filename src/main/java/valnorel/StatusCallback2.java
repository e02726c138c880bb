/*
 * Adapts onStatusResult: the int code becomes a Status that is handed directly to the consumer
 * given at construction, with no wrapper type.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

final class StatusCallback2 extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<Status> resultHolder;

    StatusCallback2(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onStatusResult(int i) {
        this.resultHolder.consume(new Status(i));
    }
}
