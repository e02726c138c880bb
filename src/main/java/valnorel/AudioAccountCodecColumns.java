/*
 * COLUMNS refers to the same array as CodecColumns.COLUMNS, not a copy.
 */
package valnorel;

public class AudioAccountCodecColumns {
	/**
	 * Column names of account_codec in this order; account_video_codec has the same columns.
	 */
	public static final String[] COLUMNS = CodecColumns.COLUMNS;
}
