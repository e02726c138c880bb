package valnorel;

/**
 * Public class with no declared members.
 */
public class MediaMetadataHelper
{
}
