// Stand-in for the crash reporter's HTTP helper (ACRA's org.acra.util.HttpRequest, renamed into
// this package): posts a map as an application/x-www-form-urlencoded body, trying again on failure.
package valnorel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class FormPostRequest {
    private int connectionTimeout = 3000;
    private int socketTimeout = 3000;
    private int maxRetries = 3;

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    /**
     * Posts the fields, trying again when the host can't be reached; an IOException after the last
     * try, or for an HTTP error status, is thrown.
     */
    public void send(URL url, Map<String, String> fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (body.length() != 0) {
                body.append('&');
            }
            String value = field.getValue() == null ? "" : field.getValue();
            body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        byte[] bytes = body.toString().getBytes("UTF-8");
        int status;
        for (int attempt = 0; ; attempt++) {
            try {
                status = post(url, bytes);
                break;
            } catch (IOException e) {
                if (attempt >= maxRetries) {
                    throw e;
                }
            }
        }
        // Any status from 400 up throws here, where ACRA's HttpRequest lets a 409 (the host
        // already has the report) pass without an exception.
        if (status >= 400) {
            throw new IOException("Host returned error " + status + " for " + url);
        }
    }

    /** Posts the body once and returns the HTTP status. */
    private int post(URL url, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(connectionTimeout);
            connection.setReadTimeout(socketTimeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                try {
                    byte[] buffer = new byte[1024];
                    while (in.read(buffer) != -1) {
                        // The form's answer page is not used.
                    }
                } finally {
                    in.close();
                }
            }
            return status;
        } finally {
            connection.disconnect();
        }
    }
}
