/*
 * Applies the outcome of a network fetch to the holder. An empty fetch settles the result with the
 * current loader or a failure and retries in an hour; a fetched resource is loaded as a network
 * copy and then handed to the resource sink.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class NetworkLoadCallback implements ResultCallback3 {
    ContainerHolder container;

    @Override
    public final void onEmpty()
    {
        if(container.loader != null)
            container.setResult(container.loader);
        else
            container.setResult(container.resultForStatus(Status.Zd));
        container.scheduleRefresh(3600000L);
    }

    @Override
    public final void onItem(Object obj)
    {
        cnk fetched = (cnk)obj;

        // Locked on the holder so the fallback from the current resource and the load see the same
        // state.
        synchronized (container) {
        if(fetched.awE == null)
        {
            if(container.resource.awE == null)
            {
                Logger2.logError("Current resource is null; network resource is also null");
                container.scheduleRefresh(3600000L);
                return;
            }
            // A fetch without awE reuses the current resource's awE; with neither, it retries in
            // one hour.
            fetched.awE = container.resource.awE;
        }
        long loadTime = container.clock.currentTimeMillis();
        container.loadResource(fetched, loadTime, false);
        Logger2.logInfo("setting refresh time to current time: " + container.lastRefreshTime);
        dys previewManager = dys.Ca();

        // a container shown in preview or debug mode is not passed on to the resource sink
        if((previewManager.Cb() == dyt.CONTAINER || previewManager.Cb() == dyt.CONTAINER_DEBUG) && container.containerId.equals(previewManager.Bo()))
            return;
        container.dispatchResource(fetched);
        }
    }
}
