/*
 * Runs one contact lookup through an AsyncQueryHandler and passes the result to any number of
 * callbacks, each with its own cookie. The two create methods register the first callback before
 * starting the query. Later register calls either wait for the lookup or, once finish has stored
 * the result, are answered at once on the caller's thread. finish builds an ActionState from the
 * cursor, closes the cursor, applies the given address, and then calls the waiting callbacks
 * outside the lock.
 */
package valnorel;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A caller-info lookup running in the background. Every callback registered with it is told the
 * result with its own cookie; one registered after the lookup finished is told at once.
 */
public class ActionInfo {

    private static final int LOOKUP_TOKEN = 0;

    private final Context context;
    private final String address;
    /**
     * callbacks and cookies are parallel lists: entry i of one pairs with entry i of the other,
     * and both change together under the lock.
     */
    private final List<ResultCallback> callbacks = new ArrayList<ResultCallback>();
    private final List<Object> cookies = new ArrayList<Object>();
    /**
     * Null until finish runs; after that it is never changed, and new registrations are answered
     * from it.
     */
    private ActionState result;

    private ActionInfo(Context context, String address) {
        // Keeps the application context so a lookup does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.address = address;
    }

    public static ActionInfo create(Context context, Uri uri, ResultCallback callback, ActionTarget cookie) {
        // The URI form passes a null projection and no address, so finish applies no address to
        // the result.
        ActionInfo info = new ActionInfo(context, null);
        info.register(callback, cookie);
        info.start(uri, null);
        return info;
    }

    public static ActionInfo create(Context context, String number, String address, ResultCallback callback,
            ActionTarget cookie) {
        ActionInfo info = new ActionInfo(context, address);
        info.register(callback, cookie);
        // The number becomes a lookup URI read with ActionState's projection; a non-null address
        // later overrides the result's address.
        info.start(ActionState.lookupUri(number), ActionState.LOOKUP_PROJECTION);
        return info;
    }

    public final void register(ResultCallback callback, Object tag) {
        ActionState done;
        synchronized (this) {
            done = result;
            if (done == null) {
                callbacks.add(callback);
                cookies.add(tag);
            }
        }
        // The callback runs outside the lock, so it may register again or take time without
        // holding this object.
        if (done != null) {
            callback.onResult(tag, done);
        }
    }

    private void start(Uri uri, String[] projection) {
        // Each lookup gets a new handler, whose completion arrives on the thread that created it;
        // that thread needs a Looper.
        new LookupHandler(this).startQuery(LOOKUP_TOKEN, null, uri, projection, null, null, null);
    }

    final void finish(Cursor cursor) {
        ActionState state = ActionState.fromCursor(context, cursor);
        // The cursor may be null; fromCursor gets it first and it is closed only afterwards, so
        // the state must already hold what it needs.
        if (cursor != null) {
            cursor.close();
        }
        if (address != null) {
            state.address = address;
            // If the result's number is empty and the address is, say, a SIP URI, then number and
            // phoneNumber both take that address.
            if (TextUtils.isEmpty(state.number)) {
                state.number = address;
                state.phoneNumber = address;
            }
        }
        List<ResultCallback> toCall;
        List<Object> toCookies;
        synchronized (this) {
            result = state;
            // The lists are copied and cleared under the lock, together with setting result, so a
            // callback registering after this point is answered from result and never called
            // twice.
            toCall = new ArrayList<ResultCallback>(callbacks);
            toCookies = new ArrayList<Object>(cookies);
            callbacks.clear();
            cookies.clear();
        }
        for (int i = 0; i < toCall.size(); i++) {
            // Callbacks run in registration order on the handler's thread, each with the cookie it
            // registered.
            toCall.get(i).onResult(toCookies.get(i), state);
        }
    }

    private static final class LookupHandler extends AsyncQueryHandler {
        private final ActionInfo info;

        LookupHandler(ActionInfo info) {
            super(info.context.getContentResolver());
            this.info = info;
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            info.finish(cursor);
        }
    }
}
