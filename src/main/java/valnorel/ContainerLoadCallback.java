/*
 * Handles the result of reading a saved container: nothing saved triggers an immediate network
 * refresh unless a network copy already loaded, and a saved item is turned into a resource and
 * loaded as a disk copy.
 */
package valnorel;

class ContainerLoadCallback implements ResultCallback3
{
    ContainerHolder container;

    @Override
    public final void onEmpty()
    {
        if(!container.networkLoaded)
            container.scheduleRefresh(0L);
    }

    @Override
    public final void onItem(Object obj)
    {
        dey loadContainerResource = (dey)obj;

        cnk resource;
        if(loadContainerResource.aRv != null)
        {
            resource = loadContainerResource.aRv;
        } else
        {
            cng container = loadContainerResource.awE;
            resource = new cnk();
            resource.awE = container;
            resource.awD = null;
            resource.awF = resource.awE.awa;
        }

        container.loadResource(resource, loadContainerResource.aRu, true);
    }
}
