/*
 * Base for iterable views over a DataHolder's rows. Subclasses supply get(i), getCount reports the
 * holder's row count, and release and the deprecated close both close the holder. The constructor
 * hands the buffer to the holder's P.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

public abstract class DataBuffer<T> implements Iterable<T>, Releasable {

    protected final DataHolder dataHolder;

    public DataBuffer(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
        if (this.dataHolder != null) {
            this.dataHolder.P(this);
        }
    }

    @Deprecated
    public final void close() {
        release();
    }

    public abstract T get(int i);

    public int getCount() {
        if (this.dataHolder == null) {
            // A buffer built without a holder counts as zero rows, so iterating it yields nothing.
            return 0;
        }
        return this.dataHolder.getCount();
    }

    @Override // java.lang.Iterable
    public Iterator<T> iterator() {
        return new DataBufferIterator<>(this);
    }

    @Override // valnorel.Releasable
    public final void release() {
        if (this.dataHolder != null) {
            this.dataHolder.close();
        }
    }
}
