/*
 * Contract for a single close operation that may throw IOException.
 */
package valnorel;

import java.io.IOException;

public abstract interface ResourceCloser {
    void close() throws IOException;
}
