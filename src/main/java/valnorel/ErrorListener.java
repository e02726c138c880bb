/*
 * Adapts Volley's callback to one that always gets a RequestError.
 */
package valnorel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Receives the failure of a queued request: Volley's Response.ErrorListener, with the error
 * handed over as a RequestError.
 */
public interface ErrorListener extends Response.ErrorListener {

    void onErrorResponse(RequestError error);

    @Override
    default void onErrorResponse(VolleyError error) {
        // A RequestError passes through as is. Any other VolleyError is wrapped, so it is never
        // wrapped twice.
        onErrorResponse(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }
}
