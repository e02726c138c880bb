package valnorel;

/**
 * Adds no methods beyond those it inherits from Result.
 */
public interface ChannelClientListener extends Result
{
}
