/*
 * Holds the shared static Cast API objects: a client key used by each request base, a priority
 * source, the API descriptor built from both, and one launch API instance.
 */
package valnorel;

public final class CastApiHolder
{

    private CastApiHolder()
    {
    }

    static final ClientKey<CastClient> requestCache = new ClientKey<>();
    private static final PrioritizedApi<CastClient, CastSession> priorityComparator = new MaxPriorityComparator();
    public static final ApiDescriptor<CastSession> API;
    public static final LaunchApi launchApi = new LaunchApiImpl();

    /**
     * Static initialisers run in textual order, so the two fields passed here are already set.
     */
    static 
    {
        API = new ApiDescriptor<>(priorityComparator, requestCache);
    }
}
