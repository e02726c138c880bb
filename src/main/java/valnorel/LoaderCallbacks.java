package valnorel;

import android.os.Bundle;
import android.support.v4.content.Loader;

/**
 * Callback interface for a client to interact with the manager.
 */
public interface LoaderCallbacks<D> {
    /**
     * Returns the loader for the given id, built from args.
     */
    public Loader<D> onCreateLoader(int id, Bundle args);

    public void onLoadFinished(Loader<D> loader, D data);

    public void onLoaderReset();
}
