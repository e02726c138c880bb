/*
 * Walks a DataBuffer by index from front to back, asking the buffer for each item only when next
 * is called.
 */
package valnorel;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class DataBufferIterator<T> implements Iterator<T> {

    protected final DataBuffer<T> buffer;

    protected int position;

    public DataBufferIterator(DataBuffer<T> dataBuffer) {
        this.buffer = Preconditions.checkNotNull(dataBuffer);
        // Starts at -1 so that the first next() moves to index 0.
        this.position = -1;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // True while an index remains. With 3 items, position 1 gives 1 < 2, true, and position 2
        // gives false.
        return this.position < this.buffer.getCount() + (-1);
    }

    @Override // java.util.Iterator
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException(new StringBuilder(46).append("Cannot advance the iterator beyond ").append(this.position).toString());
        }
        DataBuffer<T> dataBuffer = this.buffer;
        int i = this.position + 1;
        this.position = i;
        return dataBuffer.get(i);
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}
