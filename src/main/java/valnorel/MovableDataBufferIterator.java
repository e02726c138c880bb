/*
 * Iterator that reuses one row object for the whole walk. The first next() gets item 0 from the
 * buffer, and each later call moves that same object with setRow.
 */
package valnorel;

import java.util.NoSuchElementException;

public class MovableDataBufferIterator<T> extends DataBufferIterator<T> {
    private T currentItem;

    @Override // valnorel.DataBufferIterator, java.util.Iterator
    public T next() {
        if (hasNext()) {
            this.position++;
            if (this.position == 0) {
                this.currentItem = this.buffer.get(0);
                // The first item must be a DataBufferRow, because only rows can be moved. Any
                // other type raises IllegalStateException.
                if (!(this.currentItem instanceof DataBufferRow)) {
                    String valueOf = String.valueOf(this.currentItem.getClass());
                    throw new IllegalStateException(new StringBuilder(valueOf.length() + 44).append("DataBuffer reference of type ").append(valueOf).append(" is not movable").toString());
                }
            } else {
                ((DataBufferRow) this.currentItem).setRow(this.position);
            }
            // Returns the same instance every time, so a kept earlier result shows the current row
            // when read later.
            return this.currentItem;
        }
        throw new NoSuchElementException(new StringBuilder(46).append("Cannot advance the iterator beyond ").append(this.position).toString());
    }

    protected MovableDataBufferIterator() {
        super(null);
    }
}
