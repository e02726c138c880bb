/*
 * Static holder for the general_codec column names and its seed rows. The rows themselves come
 * from DatabaseUpgrader.getDefaultCodecs, so changes to the defaults belong there.
 */
package valnorel;

import android.content.ContentValues;

import java.util.List;

public class GeneralCodecColumns {
	/**
	 * Column names of general_codec in this order.
	 */
	public static final String[] COLUMNS = {
		"codec_id",
		"name",
		"enum_name",
		"is_active",
		"is_enabled",
		"codec_order",
		"codec_conf_id",
		"codec_type",
	};

	/**
	 * The rows a new database starts with: the default audio and video codecs.
	 */
	public static List<ContentValues> getValuesList() {
		return DatabaseUpgrader.getDefaultCodecs();
	}
}
