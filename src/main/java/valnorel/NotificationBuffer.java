/*
 * Buffer returning a NotificationRow per position, built with a null DataHolder.
 */
package valnorel;

public final class NotificationBuffer extends DataBuffer {
    @Override
    public final Object get(int position) {
        return new NotificationRow(this.dataHolder, position);
    }

    protected NotificationBuffer() {
        super(null);
    }
}
