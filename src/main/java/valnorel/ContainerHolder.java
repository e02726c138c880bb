/*
 * Holds one container's loading state as a pending result: disk and network callbacks feed
 * resources into loadResource, which records the refresh time, schedules the next network load and
 * builds or updates the shared loader. The result is set to that loader once the refresh policy
 * returns true for it, and a failed result also falls back to the loader when one exists. Methods
 * that touch resource, version or scheduling synchronize on this object.
 */
package valnorel;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

class ContainerHolder extends BasePendingResult<dvj>
{
    String containerId;
    long lastRefreshTime;
    cnk resource;
    volatile boolean networkLoaded;
    volatile ebq loader;

    private Context mContext;
    private Looper looper;
    private NetworkContainerSession networkSession;
    private String version;
    private LoadScheduler scheduler;
    private ResourceSink resourceSink;
    private dvw configStore;
    private RefreshPolicy refreshPolicy;
    Clock clock;
    dyv connectivity;

    /**
     * A disk copy is ignored once a network copy has loaded. Delay example: a resource saved 2
     * hours ago waits 10 hours; one older than 12 hours refreshes at once; a time in the future is
     * capped at 12 hours.
     */
    final synchronized void loadResource(cnk newResource, long j, boolean fromDisk)
    {
        if (fromDisk && networkLoaded)
            return;

        if (isReady()) {
            ebq currentLoader = loader;
        }

        resource = newResource;
        lastRefreshTime = j;
        long nextRefreshTime = 43200000L + lastRefreshTime;
        long currentTime = clock.currentTimeMillis();
        long wanted = Math.min(43200000L, Math.max(0L, nextRefreshTime - currentTime));
        scheduleRefresh(wanted);

        dvd containerInfo = new dvd(mContext, configStore.Bt(), containerId, j, newResource);
        // The first load creates the loader; later loads pass the new info to the existing loader
        // instead of replacing it.
        if (loader == null)
        {
            loader = new ebq(configStore, looper, containerInfo, networkSession);
        } else {
            loader.a(containerInfo);
        }

        if (!isReady())
        {
            boolean shouldRefresh = refreshPolicy.shouldRefresh(containerInfo);
            if (shouldRefresh){
                ebq tempLoader = loader;
                setResult(tempLoader);
            }
        }
    }

    synchronized void dispatchResource(cnk newResource)
    {
        if (resourceSink != null)
        {
            dey newResourceData = new dey();
            newResourceData.aRu = lastRefreshTime;
            newResourceData.awE = new cng();
            newResourceData.aRv = newResource;
            resourceSink.dispatch(newResourceData);
        }
    }

    final synchronized void scheduleRefresh(long delay)
    {
        if (scheduler == null)
            Logger2.logDebug("Refresh requested, but no network load scheduler.");
        else
            scheduler.scheduleLoad(delay, resource.awF);
    }

    @Override
    protected final dvj createFailedResult(Status status)
    {
        return resultForStatus(status);
    }

    final synchronized String getVersion()
    {
        return version;
    }

    final synchronized void setVersion(String s)
    {
        version = s;
        if(scheduler != null)
            scheduler.onVersionChanged(version);
    }

    /**
     * An existing loader wins over any failure status; only without one is a new failed ebq built.
     */
    protected final dvj resultForStatus(Status status)
    {
        if(loader != null)
            return loader;
        if(status == Status.Zd)
            Logger2.logError("timer expired: setting result to failure");
        return new ebq(status);
    }
}
