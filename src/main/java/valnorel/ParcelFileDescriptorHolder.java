/*
 * Lets a ParcelFileDescriptor supplied at construction be closed through the ResourceCloser
 * interface; close forwards to the descriptor and lets its IOException propagate, and the class
 * keeps its simple name in a static TAG.
 */
package valnorel;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Closes the ParcelFileDescriptor it was given.
 */
public final class ParcelFileDescriptorHolder implements ResourceCloser {
    private static final String TAG;
    private ParcelFileDescriptor descriptor;

    public ParcelFileDescriptorHolder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    static {
        TAG = ParcelFileDescriptorHolder.class.getSimpleName();
    }

    @Override
    public final void close() throws IOException {
        this.descriptor.close();
    }
}
