/*
 * Turns an integer status code and a Bundle into a Status and a GameCategoriesResult for the
 * stored consumer.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class GameCategoriesCallback extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<StringResultType> callback;

    GameCategoriesCallback(GamesClientImpl gamesClientImpl, ResultConsumer<StringResultType> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onGameCategoriesLoaded(int i, Bundle bundle) {
        // The class loader is set before any value is read from the bundle, so unparcelled classes
        // resolve; a null bundle throws NullPointerException here.
        bundle.setClassLoader(getClass().getClassLoader());
        Status status = new Status(i);
        this.callback.consume(new GameCategoriesResult(status, bundle));
    }
}
