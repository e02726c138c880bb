/*
 * A DataBufferRow over notification columns whose toString lists them.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

public final class NotificationRow extends DataBufferRow implements Marker10 {
    NotificationRow(DataHolder holder, int row) {
        super(holder, row);
    }

    @Override
    public final String toString() {
        // Flags are derived from ints: acknowledged above 0 means acknowledged, and alert_level 0
        // means silent. So alert_level 2 reports isSilent false.
        return ToStringFactory.of(this).add("Id", getLong("_id")).add("NotificationId", getString("notification_id")).add("Type", getInteger("type")).add("Title", getString("title")).add("Ticker", getString("ticker")).add("Text", getString("text")).add("CoalescedText", getString("coalesced_text")).add("isAcknowledged", getInteger("acknowledged") > 0).add("isSilent", getInteger("alert_level") == 0).toString();
    }
}
