/*
 * Holds the column keys and an initially empty row list for building a DataHolder. Key indexes
 * start empty, and the primary key and status message start null. The static getKeys and getRows
 * return the builder's own array and list, not copies, so changes through them affect the builder.
 */
package valnorel;

import java.util.ArrayList;
import java.util.HashMap;

public class DataHolderBuilder {
    private boolean closed;
    private final String[] keys;
    private final HashMap<Object, Integer> keyIndexes;
    private final String primaryKey;
    private final ArrayList<HashMap<String, Object>> rows;
    private String statusMessage;

    private DataHolderBuilder(String[] strArr) {
        this.keys = Preconditions.checkNotNull(strArr);
        this.rows = new ArrayList<>();
        this.primaryKey = null;
        this.keyIndexes = new HashMap<>();
        this.closed = false;
        this.statusMessage = null;
    }

    DataHolderBuilder(String[] strArr, byte b) {
        this(strArr);
    }

    public static String[] getKeys(DataHolderBuilder dataHolderBuilder) {
        return dataHolderBuilder.keys;
    }

    public static ArrayList getRows(DataHolderBuilder dataHolderBuilder) {
        return dataHolderBuilder.rows;
    }
}
