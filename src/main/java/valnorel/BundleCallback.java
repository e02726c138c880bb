/*
 * Adapts onBundleResult into a StatusWithBundle that pairs a Status built from the int code with
 * the received Bundle.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class BundleCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<BundleResult> resultHolder;

    BundleCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onBundleResult(int i, Bundle bundle) {
        // The class loader is set before the bundle reaches consumers so Parcelable values inside
        // it can be unpacked with this package's classes; a null bundle throws here.
        bundle.setClassLoader(getClass().getClassLoader());
        Status status = new Status(i);
        this.resultHolder.consume(new StatusWithBundle(status, bundle));
    }
}
