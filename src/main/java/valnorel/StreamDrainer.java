package valnorel;

import java.io.IOException;
import java.io.InputStream;

/**
 * Keep reading from an InputStream until it closes.  This class is there so
 * that we prevent a pipe buffer from filling up and the process from sleeping.
 */
final class StreamDrainer implements Runnable {
    /** The process whose error stream to drain. */
    final Process process;

    /**
     * Create a new StreamDrainer class.
     */
    StreamDrainer(Process process) {
        this.process = process;
    }

    /**
     * Do the actual reading loop on the stream in ignoring the data.
     */
    public final void run() {
        // An IOException ends the loop quietly; draining stops without reporting anything.
        try {
            InputStream stream = process.getErrorStream();
            // The read data is thrown away; the buffer only sets how much is taken per read.
            byte[] buf = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; a read of 0 keeps it going.
            while (stream.read(buf) >= 0) {
               // Keep reading until EOF.
            }
        } catch (IOException ioEx) {
        }
    }
}
