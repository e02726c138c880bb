package valnorel;

/**
 * Declares no members of its own and extends only Result.
 */
public interface ChannelEventListener extends Result
{
}
