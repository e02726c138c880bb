/*
 * Returns true when expiry is off and the info is not a default, or when expiry is on and Bp() is
 * under 12 hours old; 13 hours old gives false.
 */
package valnorel;

class ExpiryRefreshPolicy implements RefreshPolicy
{
    ContainerHolder container;
    boolean expiryEnabled;

    @Override
    public final boolean shouldRefresh(dvd info)
    {
        boolean fresh;
        if(!expiryEnabled)
        {
            fresh = !info.isDefault();
        } else
        {
            long updateTime = info.Bp() + 43200000L;
            if(updateTime < container.clock.currentTimeMillis())
                fresh = false;
            else
                fresh = true;
        }
        return fresh;
    }
}
