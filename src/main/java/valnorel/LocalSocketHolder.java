/*
 * Exposes its held LocalSocket through ResourceCloser; close forwards to the socket and lets any
 * IOException from it propagate to the caller.
 */
package valnorel;

import android.net.LocalSocket;

import java.io.IOException;

final class LocalSocketHolder implements ResourceCloser
{
    private LocalSocket socket;

    @Override
    public final void close() throws IOException {
        this.socket.close();
    }
}
