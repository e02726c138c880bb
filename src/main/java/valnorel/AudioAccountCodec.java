/*
 * Wraps an audio codec row around the column set it was given at construction.
 */
package valnorel;

/**
 * An account_codec row (audio); holds the column set it was built with.
 */
public class AudioAccountCodec extends AbstractCodec {
	final AudioAccountCodecColumns codecColumns;

	public AudioAccountCodec(AudioAccountCodecColumns codecColumns) {
		this.codecColumns = codecColumns;
	}
}
