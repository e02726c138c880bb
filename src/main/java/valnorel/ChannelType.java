/*
 * Tells a call's audio stream apart from its video stream.
 */
package valnorel;

/**
 * The media channels of a call.
 */
public enum ChannelType {
	E_CHANNEL_AUDIO, E_CHANNEL_VIDEO;
}
