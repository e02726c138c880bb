/*
 * Media control channel that keeps a back reference to its CastChannel. On each media or status
 * update it reads the matching listener from that channel, but only when the listener is set.
 */
package valnorel;

class CastChannelCallback extends MediaControlChannel
{
    final CastChannel outer;

    CastChannelCallback(CastChannel castchannel)
    {
        super();
        outer = castchannel;
    }

    @Override
    protected final void onMediaUpdated()
    {
        if(outer.mediaListener != null)
        {
            MediaUpdateListener listener = outer.mediaListener;
        }
    }

    @Override
    protected final void onStatusUpdated()
    {
        if(outer.statusListener != null)
        {
            StatusUpdateListener listener = outer.statusListener;
        }
    }
}
