/*
 * Plain mutable fields preset to 0 through 8. Any change to the projection's column order must be
 * made here too.
 */
package valnorel;

/**
 * Where each column sits in MessageListAdapter.PROJECTION.
 */
public final class ColumnIndices {

    public int idColumn = 0;
    public int addressColumn = 1;
    public int bodyColumn = 2;
    public int dateColumn = 3;
    public int dateSentColumn = 4;
    public int readColumn = 5;
    public int typeColumn = 6;
    public int statusColumn = 7;
    public int errorCodeColumn = 8;
}
