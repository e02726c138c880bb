/*
 * Lists the recording column names: row id, file name and call id.
 */
package valnorel;

public class RecordingTable extends EmptyBase {
	public static final String[] COLUMNS = {
		"recording_id",
		"file_name",
		"call_id",
	};
}
