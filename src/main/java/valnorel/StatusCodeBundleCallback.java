/*
 * Turns a status code and a Bundle into a StatusCodeBundleResult for the stored consumer.
 */
package valnorel;

import android.os.Bundle;

final class StatusCodeBundleCallback extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<EmptyResultType> callback;

    StatusCodeBundleCallback(GamesClientImpl gamesClientImpl, ResultConsumer<EmptyResultType> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onStatusCodeBundleLoaded(int i, Bundle bundle) {
        // The class loader is set before the bundle is passed on; a null bundle throws
        // NullPointerException here.
        bundle.setClassLoader(getClass().getClassLoader());
        this.callback.consume(new StatusCodeBundleResult(i, bundle));
    }
}
