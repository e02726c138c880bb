/*
 * URL fetcher that opens an HTTP connection with 20-second read and connect timeouts and returns
 * the response body stream only for status 200. The connection is stored so that close can
 * disconnect it afterwards.
 */
package valnorel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class HttpStreamFetcher implements UrlFetcher {
  private HttpURLConnection connection;

  @Override
  public final InputStream open(final String url) throws IOException {
    HttpURLConnection fetcher = (HttpURLConnection) new URL(url).openConnection();
    fetcher.setReadTimeout(20000);
    fetcher.setConnectTimeout(20000);
    connection = fetcher;
    final HttpURLConnection httpURLConnection =
        connection;
    final int responseCode = httpURLConnection.getResponseCode();
    if (responseCode == 200) {
      return httpURLConnection.getInputStream();
    } else {
      final String message = "Bad response: " + responseCode;
      // A 404 becomes a FileNotFoundException, which lets a missing resource be caught separately
      // from other failed statuses; those raise a plain IOException.
      if (responseCode == 404) {
        throw new FileNotFoundException(message);
      } else {
        throw new IOException(message);
      }
    }
  }

  @Override
  public final void close() {
    if (connection != null) {
      connection.disconnect();
    }
  }
}
