/*
 * Lists the column names for per-account codec records, starting with the row id.
 */
package valnorel;

public class CodecColumns {
	public static final String[] COLUMNS = {
		"account_codec_id",
		"account_id",
		"name",
		"enum_name",
		"codec_order",
		"is_enabled",
		"is_active",
		"codec_conf_id",
	};
}
