/*
 * Base type for the requests NetworkQueue.enqueue accepts; subclasses supply Volley's response
 * parsing and delivery.
 */
package valnorel;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * A request the app's queue takes: Volley's Request.
 */
public abstract class NetworkRequest<T> extends Request<T> {

    public NetworkRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }
}
