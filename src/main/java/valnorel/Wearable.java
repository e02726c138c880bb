/*
 * Holds the wearable APIs as static singletons built once in the static initializer, plus an
 * ApiDescriptor joining the client factory with the client key.
 */
package valnorel;

public class Wearable
{
    public static final MessageListener dataApi;
    public static final PendingResultMarker nodeApi;
    public static final ListenerMarker messageApi;
    public static final ApiEventMarker channelApi;
    public static final ClientKey<WearableClient> clientKey;
    private static final PrioritizedApi<WearableClient, WearableClient2> clientFactory;
    public static final ApiDescriptor<WearableClient2> api;
    
    static {
        dataApi = new DataApiImpl();
        nodeApi = new NodeApiImpl();
        messageApi = new MessageApiImpl();
        channelApi = new ChannelApiImpl();
        clientKey = new ClientKey<WearableClient>();
        clientFactory = new ClientFactory();
        // Must run after clientFactory and clientKey are assigned, since the static block runs top
        // to bottom and both would otherwise still be null here.
        api = new ApiDescriptor<WearableClient2>(Wearable.clientFactory, Wearable.clientKey);
    }
    
    private Wearable() {
    }
}
