/*
 * fetch opens the URL through an HttpStreamFetcher, copies the stream in 4 KB chunks into memory
 * and decodes the bytes as UTF-8. The fetcher is closed in finally whether or not reading
 * succeeds.
 */
package valnorel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Plain HTTP GET of a whole document as text, for the directory, provisioning, sign-in, balance
 * and rate lookups. Runs on the caller's thread.
 */
public final class HttpClient {

    /**
     * Static use only; no instances.
     */
    private HttpClient() {
    }

    /**
     * Fetches the URL and returns its body decoded as UTF-8. A response other than 200 throws
     * IOException (FileNotFoundException for 404), as HttpStreamFetcher does.
     */
    public static String fetch(String url) throws IOException {
        final HttpStreamFetcher fetcher = new HttpStreamFetcher();
        try {
            final InputStream in = fetcher.open(url);
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int read;
            // The whole body is held in memory before decoding.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            fetcher.close();
        }
    }
}
