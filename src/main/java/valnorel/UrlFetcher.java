/*
 * Fetcher that opens a URL as an input stream and is closed after use.
 */
package valnorel;

import java.io.IOException;
import java.io.InputStream;

interface UrlFetcher {
  InputStream open(String url) throws IOException;

  void close();
}
