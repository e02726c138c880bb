package valnorel;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Helper class to post form data to server and handle response from server.
 */
public class FormPoster {

    /**
     * Request based on params, url and credentials.
     * 
     * @return String response from server
     */
	public static String postParams(Map<?, ?> params, URL url, String userName, String password) throws UnsupportedEncodingException{
        // Builds an application/x-www-form-urlencoded body; pairs follow the map's own iteration
        // order.
        StringBuilder postData = new StringBuilder();
        for (Object key : params.keySet()) {
            if (postData.length() != 0) { postData.append('&'); };
            Object value = params.get(key);
            // A null value is sent as an empty value, so a=null becomes "a=".
            if (value == null) { value = ""; };
            // Keys and values are both encoded, so "a b" is sent as "a+b".
            postData.append(URLEncoder.encode(key.toString(), "UTF-8"));
            postData.append('=');
            postData.append(URLEncoder.encode(value.toString(), "UTF-8"));
        }
        
        // The credentials go to FormHttpClient unchanged; this class never encodes them.
        String responses = new FormHttpClient(userName, password).post(url.toString(), postData.toString());
        return responses;
	}
}
