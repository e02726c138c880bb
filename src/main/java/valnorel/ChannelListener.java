package valnorel;

/**
 * A member-less interface, so implementing it imposes no methods.
 */
public interface ChannelListener
{
}
