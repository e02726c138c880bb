package valnorel;

import java.io.UnsupportedEncodingException;

import org.simpleframework.xml.core.Persister;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A request whose XML response is deserialized with the Simple framework.
 *
 * @param <T> POJO containing the response data
 */
public class XmlRequest<T> extends NetworkRequest<T> {

    /**
     * POJO to deserialize response into;
     */
    private final Class<T> clazz;

    /**
     * Listener for response deserialization.
     */
    private final ResponseListener<T> listener;

    /**
     * Make a GET request and return a parsed object.
     *
     * @param url URL of the XML document
     * @param clazz POJO to deserialize response into
     * @param listener listener for deserialized response
     * @param errorListener listener for errors
     */
    public XmlRequest(String url, Class<T> clazz,
            ResponseListener<T> listener, ErrorListener errorListener) {
        // The first argument selects the method: 0 here for GET, 1 in the POST constructor.
        super(0, url, errorListener);
        this.clazz = clazz;
        this.listener = listener;
    }

    /**
     * Make a POST request and return a parsed object; the trailing byte only
     * tells this constructor apart from the GET one.
     */
    public XmlRequest(final String url, final Class<T> clazz,
            final ResponseListener<T> listener,
            final ErrorListener errorListener, final byte i) {
        // The byte is never read; any value just picks this constructor.
        super(1, url, errorListener);
        this.clazz = clazz;
        this.listener = listener;

    }

    /**
     * De-serialize the response via Simple.
     *
     * @param response input
     * @return POJO built from the response
     */
    @Override
    protected final Response<T> parseNetworkResponse(
            final NetworkResponse response) {
        try {
            // The charset comes from the response headers so a body in another encoding decodes
            // correctly.
            final String xml = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            final Persister serializer = new Persister();
            // A document that does not match clazz throws here and becomes an error response
            // below.
            final T responseObject = serializer.read(clazz, xml);

            // The response's cache headers are kept with the parsed object.
            return Response.success(responseObject,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (final UnsupportedEncodingException e) {
            return Response.error(new RequestError(e));
        } catch (final Exception e) {
            // Any other failure is also turned into an error response, so no exception leaves this
            // method.
            return Response.error(new RequestError(e));
        }
    }

    /**
     * Deliver the de-serialized response.
     *
     * @param response deserialized POJO
     */
    @Override
    protected final void deliverResponse(final T response) {
        this.listener.onResponse(response);
    }

}
