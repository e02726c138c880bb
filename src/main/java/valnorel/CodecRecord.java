/*
 * A codec record that keeps the column definitions it was built with.
 */
package valnorel;

public class CodecRecord extends AbstractCodec {
	final CodecColumns codecColumns;

	public CodecRecord(CodecColumns codecColumns) {
		this.codecColumns = codecColumns;
	}
}
