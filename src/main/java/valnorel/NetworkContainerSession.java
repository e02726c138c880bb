/*
 * Session for a network-backed container: version calls go to the holder, and refresh asks for an
 * immediate load only when connectivity.lR() returns true.
 */
package valnorel;

class NetworkContainerSession implements ContainerSession
{
    ContainerHolder container;

    @Override
    public final String getVersion()
    {
        return container.getVersion();
    }

    @Override
    public final void refresh()
    {
        if(container.connectivity.lR())
            container.scheduleRefresh(0L);
    }

    @Override
    public final void setVersion(String s)
    {
        container.setVersion(s);
    }
}
