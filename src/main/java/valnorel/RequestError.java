/*
 * A VolleyError subclass that adds only a constructor wrapping a cause.
 */
package valnorel;

import com.android.volley.VolleyError;

/**
 * Failure of a queued network request: Volley's VolleyError under the name the callers use.
 */
public class RequestError extends VolleyError {

    public RequestError(Throwable cause) {
        super(cause);
    }
}
