package valnorel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * A base implementation for Result types which are backed by a {@link DataHolder}.
 */
public abstract class DataResult implements Releasable, Result {
    protected final Status status;
    protected final DataHolder dataHolder;

    /**
     * Creates a DataResult using {@code dataHolder}.
     *
     * @param dataHolder A valid DataHolder whose {@link DataHolder#getStatusCode() status code} will be
     *                   used to create a respective {@link Status} object,
     *                   exposed through {@link #getStatus()}.
     */
    public DataResult(DataHolder dataHolder) {
        // Reads the status code from dataHolder, so a null holder throws here even though
        // release() checks for null.
        this.status = new Status(dataHolder.getStatusCode());
        this.dataHolder = dataHolder;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    /**
     * @see Releasable#release()
     */
    @Override
    public void release() {
        if (dataHolder != null) {
            dataHolder.close();
        }
    }
}
