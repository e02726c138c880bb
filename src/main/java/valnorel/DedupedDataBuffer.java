/*
 * Presents a DataHolder as one item per run of consecutive rows that share the same primary key
 * string. An index of each run's first row is built lazily. getCount returns the number of runs,
 * and get maps a position to that run's start row and length and passes both to getItem. Only
 * adjacent rows merge, so keys A, A, B, A give three runs.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

public abstract class DedupedDataBuffer<T> extends DataBuffer<T> {
    /**
     * Set once the index exists. Until the first getCount or get call, rowIndices stays null.
     */
    private boolean indexBuilt = false;
    private ArrayList<Integer> rowIndices = null;

    public DedupedDataBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    private int getRealPosition(int i) {
        // Positions outside 0 to size minus one throw IllegalArgumentException.
        if (i < 0 || i >= this.rowIndices.size()) {
            throw new IllegalArgumentException(new StringBuilder(54).append("Position ").append(i).append(" is out of bounds for this buffer").toString());
        }
        return this.rowIndices.get(i).intValue();
    }

    // Records the first row of each run of rows that share the same primary key value.
    private void buildIndex() {
        // Locks the buffer so that concurrent first callers build the index only once.
        synchronized (this) {
            if (!this.indexBuilt) {
                int count = this.dataHolder.getCount();
                this.rowIndices = new ArrayList<>();
                // An empty holder gives an empty index, so getCount returns zero.
                if (count > 0) {
                    this.rowIndices.add(0);
                    String primaryKeyColumn = getPrimaryKeyColumn();
                    String previousKey = this.dataHolder.d(primaryKeyColumn, 0, this.dataHolder.bM(0));
                    for (int i = 1; i < count; i++) {
                        int window = this.dataHolder.bM(i);
                        String key = this.dataHolder.d(primaryKeyColumn, i, window);
                        if (!key.equals(previousKey)) {
                            this.rowIndices.add(Integer.valueOf(i));
                        } else {
                            key = previousKey;
                        }
                        previousKey = key;
                    }
                }
                this.indexBuilt = true;
            }
        }
    }

    @Override // valnorel.DataBuffer
    public final int getCount() {
        buildIndex();
        return this.rowIndices.size();
    }

    protected abstract T getItem(int i, int i2);

    protected abstract String getPrimaryKeyColumn();

    @Override // valnorel.DataBuffer
    public final T get(int i) {
        int count;
        buildIndex();
        int realPosition = getRealPosition(i);
        if (i >= 0 && i != this.rowIndices.size()) {
            if (i == this.rowIndices.size() - 1) {
                // The last run extends to the end of the holder. With runs starting at 0, 2 and 5
                // in 7 rows, position 2 gets 7 - 5 = 2.
                count = this.dataHolder.getCount() - this.rowIndices.get(i).intValue();
            } else {
                count = this.rowIndices.get(i + 1).intValue() - this.rowIndices.get(i).intValue();
            }
            if (count == 1) {
                int realPosition2 = getRealPosition(i);
                this.dataHolder.bM(realPosition2);
            }
        } else {
            count = 0;
        }
        return getItem(realPosition, count);
    }
}
