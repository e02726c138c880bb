/*
 * Ties a message sender, a media control channel and optional listeners to one lock. Strings given
 * to send are passed to the channel's onMessageReceived.
 */
package valnorel;

public class CastChannel
    implements MessageSender
{

    public CastChannel()
    {
        lock = new Object();
        activeRequest = new ApiClientSender(this);
        channel = new CastChannelCallback(this);
        // The sender is attached only after both objects exist, because each one takes this
        // instance in its constructor.
        channel.setSender(activeRequest);
    }

    @Override
    public final void send(String s)
    {
        channel.onMessageReceived(s);
    }
    /**
     * Operations hold this lock while they attach and then detach the sender's API client.
     */
    final Object lock;
    final ApiClientSender activeRequest;
    final MediaControlChannel channel;
    StatusUpdateListener statusListener;
    MediaUpdateListener mediaListener;
}
