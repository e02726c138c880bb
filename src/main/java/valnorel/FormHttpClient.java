/*
 * post encodes the body as UTF-8 and sends it as a fixed-length form POST over HttpURLConnection,
 * with optional basic authentication. It then reads the whole success or error stream before
 * checking the status. A status of 400 or more, or any IOException, is logged and becomes null.
 * The connection is disconnected in finally on every path.
 */
package valnorel;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a url-encoded form and returns the server's answer. Credentials, when given, go as basic
 * authentication.
 */
public class FormHttpClient {

	private static final String TAG = "FormHttpClient";

	private final String userName;
	private final String password;

	public FormHttpClient(String userName, String password) {

		super();
		this.userName = userName;
		this.password = password;
	}

	/**
	 * Returns the response body, or null when the post failed (the failure is logged).
	 */
	public final String post(String url, String body) throws UnsupportedEncodingException {

		// Encoding happens before the try, so an UnsupportedEncodingException here reaches the
		// caller instead of becoming null.
		byte[] content = body.getBytes("UTF-8");
		HttpURLConnection connection = null;

		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// The length must be set before the stream opens. It is the byte count, so a body with
			// multi-byte characters is sized by its bytes, not its characters.
			connection.setFixedLengthStreamingMode(content.length);

			if (userName != null && userName.length() != 0) {
				// A null password is sent as empty, giving "user:" before Base64.
				String credentials = userName + ":" + (password == null ? "" : password);
				connection.setRequestProperty("Authorization",
						"Basic " + Base64.encodeToString(credentials.getBytes("UTF-8"), Base64.NO_WRAP));
			}

			OutputStream out = connection.getOutputStream();
			out.write(content);
			out.close();

			int status = connection.getResponseCode();
			// Error responses are read from the error stream, which can be null; the check below
			// covers that case.
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			ByteArrayOutputStream response = new ByteArrayOutputStream();

			if (in != null) {
				byte[] buffer = new byte[4096];
				for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
					response.write(buffer, 0, n);
				}
				in.close();
			}

			// The error body has already been read and is dropped; only the status is logged.
			if (status >= 400) {
				Logger3.logError(TAG, "Form post to " + url + " answered " + status);
				return null;
			}

			return response.toString("UTF-8");
		} catch (IOException e) {
			Logger3.logError(TAG, "Form post to " + url + " failed: " + e.getMessage());
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
