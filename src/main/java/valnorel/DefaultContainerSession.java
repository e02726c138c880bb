/*
 * Session for a container loaded only from defaults: version calls go to the holder, while refresh
 * just logs and does nothing.
 */
package valnorel;

class DefaultContainerSession implements ContainerSession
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
        Logger2.logDebug("Refresh ignored: container loaded as default only.");
    }

    @Override
    public final void setVersion(String s)
    {
        container.setVersion(s);
    }
}
