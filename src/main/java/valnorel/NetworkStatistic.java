/*
 * Stores the media counters of one call as a row of network_statistic_table and moves them between
 * that row, a ContentValues and a MediaStats. setDetails copies a channel's counters in,
 * toContentValues gives the row to insert, fillFromCursor reads a stored row back, and getDetails
 * rebuilds a MediaStats for display. The row is linked to its call only through nativeDialerId,
 * which the caller must set before inserting; the database assigns the id.
 */
package valnorel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * The media counters of one call, kept in network_statistic_table under the call log's
 * native_dialer_id so the call-detail screen can show them again.
 */
public class NetworkStatistic {
    /**
     * Projection for queries; fillFromCursor looks columns up by name, so their order here does
     * not matter, but any column left out of this list reads back as 0.
     */
    public static final String[] COLUMNS = new String[] {
        "network_statistic_id",
        "native_dialer_id",
        "total_input_packets",
        "total_input_bytes",
        "total_input_bytes_payload",
        "current_input_bitrate",
        "average_input_bitrate",
        "total_output_packets",
        "total_output_bytes",
        "total_output_bytes_payload",
        "current_output_bitrate",
        "average_output_bitrate",
        "current_input_loss_permill",
        "current_input_jitter_ms",
    };

    /**
     * Row key, filled only by fillFromCursor; toContentValues leaves it out so AUTOINCREMENT picks
     * it on insert.
     */
    public int id;
    /**
     * The call log's native_dialer_id that this row belongs to; it is 0 unless set, which matches
     * the column default.
     */
    public long nativeDialerId;
    public long totalInputPackets;
    public long totalInputBytes;
    public long totalInputBytesPayload;
    public int currentInputBitrate;
    public int averageInputBitrate;
    public long totalOutputPackets;
    public long totalOutputBytes;
    public long totalOutputBytesPayload;
    public int currentOutputBitrate;
    public int averageOutputBitrate;
    /**
     * Loss in thousandths: 25 means 2.5% of input packets lost.
     */
    public int currentInputLossPermill;
    public int currentInputJitterMs;

    /**
     * IF NOT EXISTS lets this run on every database open without error or data loss; a table that
     * already exists keeps its old columns even if this list changes.
     */
    public static void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS network_statistic_table ( "
                + "network_statistic_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "native_dialer_id INTEGER NOT NULL DEFAULT 0,"
                + "total_input_packets INTEGER NOT NULL DEFAULT 0,"
                + "total_input_bytes INTEGER NOT NULL DEFAULT 0,"
                + "total_input_bytes_payload INTEGER NOT NULL DEFAULT 0,"
                + "current_input_bitrate INTEGER NOT NULL DEFAULT 0,"
                + "average_input_bitrate INTEGER NOT NULL DEFAULT 0,"
                + "total_output_packets INTEGER NOT NULL DEFAULT 0,"
                + "total_output_bytes INTEGER NOT NULL DEFAULT 0,"
                + "total_output_bytes_payload INTEGER NOT NULL DEFAULT 0,"
                + "current_output_bitrate INTEGER NOT NULL DEFAULT 0,"
                + "average_output_bitrate INTEGER NOT NULL DEFAULT 0,"
                + "current_input_loss_permill INTEGER NOT NULL DEFAULT 0,"
                + "current_input_jitter_ms INTEGER NOT NULL DEFAULT 0 );");
    }

    public NetworkStatistic() {
    }

    /**
     * Builds the row to insert; network_statistic_id is left out so the database assigns it, and
     * long and int fields go in as their own types.
     */
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("native_dialer_id", nativeDialerId);
        values.put("total_input_packets", totalInputPackets);
        values.put("total_input_bytes", totalInputBytes);
        values.put("total_input_bytes_payload", totalInputBytesPayload);
        values.put("current_input_bitrate", currentInputBitrate);
        values.put("average_input_bitrate", averageInputBitrate);
        values.put("total_output_packets", totalOutputPackets);
        values.put("total_output_bytes", totalOutputBytes);
        values.put("total_output_bytes_payload", totalOutputBytesPayload);
        values.put("current_output_bitrate", currentOutputBitrate);
        values.put("average_output_bitrate", averageOutputBitrate);
        values.put("current_input_loss_permill", currentInputLossPermill);
        values.put("current_input_jitter_ms", currentInputJitterMs);
        return values;
    }

    /**
     * The cursor must already be positioned on a row; cursorRowToContentValues copies every column
     * the cursor has, and a missing or null column becomes 0 through asInt and asLong.
     */
    public final void fillFromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        id = asInt(values, "network_statistic_id");
        nativeDialerId = asLong(values, "native_dialer_id");
        totalInputPackets = asLong(values, "total_input_packets");
        totalInputBytes = asLong(values, "total_input_bytes");
        totalInputBytesPayload = asLong(values, "total_input_bytes_payload");
        currentInputBitrate = asInt(values, "current_input_bitrate");
        averageInputBitrate = asInt(values, "average_input_bitrate");
        totalOutputPackets = asLong(values, "total_output_packets");
        totalOutputBytes = asLong(values, "total_output_bytes");
        totalOutputBytesPayload = asLong(values, "total_output_bytes_payload");
        currentOutputBitrate = asInt(values, "current_output_bitrate");
        averageOutputBitrate = asInt(values, "average_output_bitrate");
        currentInputLossPermill = asInt(values, "current_input_loss_permill");
        currentInputJitterMs = asInt(values, "current_input_jitter_ms");
    }

    /**
     * The stored counters as the statistics dialog shows them. A MediaStats holds the engine's
     * figures in the order the dialog lists them (CallStatisticsDialog.bindStatistics: its first
     * counter is the total input packets, its second the total input bytes...), whatever its
     * getters are called; the columns follow the same order.
     */
    public final MediaStats getDetails() {
        MediaStats stats = new MediaStats();
        stats.setPacketsSent(totalInputPackets);
        stats.setPacketsReceived(totalInputBytes);
        stats.setBytesSent(totalInputBytesPayload);
        // The int fields widen to long here, so their values do not change on the way out.
        stats.setBytesReceived(currentInputBitrate);
        stats.setPacketsLost(averageInputBitrate);
        stats.setPacketsDropped(totalOutputPackets);
        stats.setLateArrivals(totalOutputBytes);
        stats.setDuplicates(totalOutputBytesPayload);
        stats.setOutOfOrder(currentOutputBitrate);
        stats.setRetransmissions(averageOutputBitrate);
        stats.setInputLossPermill(currentInputLossPermill);
        stats.setInputJitterMs(currentInputJitterMs);
        return stats;
    }

    /**
     * Takes the counters of a call's channel, in the order getDetails gives them back.
     */
    public final void setDetails(MediaStats stats) {
        // Each field reads the getter at the same position that getDetails sets, so a stored row
        // passed through getDetails and back into setDetails keeps its numbers.
        totalInputPackets = stats.getPacketsSent();
        totalInputBytes = stats.getPacketsReceived();
        totalInputBytesPayload = stats.getBytesSent();
        currentInputBitrate = (int) stats.getBytesReceived();
        averageInputBitrate = (int) stats.getPacketsLost();
        totalOutputPackets = stats.getPacketsDropped();
        totalOutputBytes = stats.getLateArrivals();
        totalOutputBytesPayload = stats.getDuplicates();
        currentOutputBitrate = (int) stats.getOutOfOrder();
        averageOutputBitrate = (int) stats.getRetransmissions();
        currentInputLossPermill = stats.getInputLossPermill();
        currentInputJitterMs = stats.getInputJitterMs();
    }

    /**
     * A missing key or a null column reads as 0, the same as the column default.
     */
    private static int asInt(ContentValues values, String key) {
        Integer value = values.getAsInteger(key);
        return value != null ? value.intValue() : 0;
    }

    /**
     * Same rule as asInt: missing or null reads as 0.
     */
    private static long asLong(ContentValues values, String key) {
        Long value = values.getAsLong(key);
        return value != null ? value.longValue() : 0;
    }
}
