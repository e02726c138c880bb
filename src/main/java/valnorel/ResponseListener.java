package valnorel;

import com.android.volley.Response;

/**
 * Receives the parsed result of a queued request: Volley's Response.Listener.
 *
 * @param <T> type of the parsed response
 */
public interface ResponseListener<T> extends Response.Listener<T> {
}
