package valnorel;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Closes a held ParcelFileDescriptor; close throws NullPointerException if none was set.
 */
public final class ParcelFileDescriptorHolder implements ResourceCloser {
    private static final String TAG;
    private ParcelFileDescriptor descriptor;

    static {
        TAG = ParcelFileDescriptorHolder.class.getSimpleName();
    }

    @Override
    public final void close() throws IOException {
        this.descriptor.close();
    }
}
