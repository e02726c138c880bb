/*
 * Plain data record for a codec whose natural ordering sorts ascending by order. It compares
 * rather than subtracts, so large values cannot overflow, and comparing with a non-CodecBase
 * throws ClassCastException.
 */
package valnorel;

public class CodecBase implements Comparable {
    public String summary;
    public String codecType;
    public int order;
    public int id;
    public boolean checked;
    public boolean enabled;
    public String label;
    public String name;
    public int rowCount;
    public int count;

    @Override
    public int compareTo(Object o) {
        CodecBase codec = (CodecBase) o;
        if (order > codec.order) {
            return 1;
        }
        return order < codec.order ? -1 : 0;
    }
}
