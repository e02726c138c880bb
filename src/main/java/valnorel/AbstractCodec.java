package valnorel;

/**
 * One codec row of general_codec, account_codec or account_video_codec.
 */
public abstract class AbstractCodec extends CodecBase {
	public int accountId;
	public int codecConfId;
	public boolean selected;
	public boolean isActive;
	public boolean isEnabled;
	public String enumName;
	public String type;
}
