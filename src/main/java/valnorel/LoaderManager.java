/*
 * Abstract base for loader managers: subclasses supply the start, restart and teardown of loaders
 * keyed by id. isRetainInstance returns false unless a subclass overrides it.
 */
package valnorel;

import android.os.Bundle;
import android.support.v4.content.Loader;

public abstract class LoaderManager {

    public LoaderManager() {
    }

    public boolean isRetainInstance() {
        return false;
    }

    public abstract <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callback);

    public abstract <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callback);

    public abstract void destroyLoaders();
}
