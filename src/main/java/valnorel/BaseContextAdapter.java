/*
 * Keeps the given context for subclasses to reach through getContext.
 */
package valnorel;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * A list adapter that keeps the context it was made in.
 */
public abstract class BaseContextAdapter extends BaseAdapter {

    private final Context context;

    public BaseContextAdapter(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}
