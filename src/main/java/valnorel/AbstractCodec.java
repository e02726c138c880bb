/*
 * Holds one codec row as public, unchecked fields that loaders and screens set and read directly.
 */
package valnorel;

/**
 * One codec row of general_codec, account_codec or account_video_codec: its account, its engine
 * id, whether the user has it on (isActive), whether it may be used at all (isEnabled; a codec
 * not purchased is not), and its CodecType name.
 */
public abstract class AbstractCodec extends CodecBase {
	public int accountId;
	public int codecConfId;
	public boolean isActive;
	public boolean isEnabled;
	public String enumName;
}
