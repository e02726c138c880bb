/*
 * Adds only a reference to a GeneralCodecColumns, fixed at construction, on top of what
 * AbstractCodec holds.
 */
package valnorel;

/**
 * A general_codec row; holds the column set it was built with.
 */
public class GeneralCodec extends AbstractCodec {
	final GeneralCodecColumns codecColumns;

	public GeneralCodec(GeneralCodecColumns codecColumns) {
		this.codecColumns = codecColumns;
	}
}
