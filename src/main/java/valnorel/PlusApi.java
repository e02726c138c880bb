/*
 * Static handles for the plus API: a client key, a builder with priority 2, the descriptor built
 * from both, two named scope keys and five marker singletons.
 */
package valnorel;

public final class PlusApi {
    public static final ClientKey<PlusClient> CLIENT_KEY = new ClientKey<>();
    static final PrioritizedApi<PlusClient, PlusOptions> CLIENT_BUILDER = new PlusApiPriority();
    /**
     * Must stay below CLIENT_BUILDER and CLIENT_KEY, because static fields initialize in textual
     * order.
     */
    public static final ApiDescriptor<PlusOptions> API = new ApiDescriptor<>(PlusApi.CLIENT_BUILDER, PlusApi.CLIENT_KEY);
    /**
     * Each of the two scope keys wraps a fixed scope string.
     */
    public static final NamedKey SCOPE_LOGIN = new NamedKey("https://www.googleapis.com/auth/plus.login");
    public static final NamedKey SCOPE_ME = new NamedKey("https://www.googleapis.com/auth/plus.me");
    public static final PlusMarker SCOPE_MARKER = new PlusMarkerImpl();
    public static final PlusOptionsMarker PLUS_MARKER = new PlusOptionsMarkerImpl();
    public static final ScopeMarker PLUS_OPTIONS_MARKER = new ScopeMarkerImpl();
    public static final PlusScopeListMarker PLUS_SCOPE_MARKER = new PlusScopeListMarkerImpl();
    public static final PlusApiMarker PLUS_API_MARKER = new PlusApiMarkerImpl();

    private PlusApi() {
    }
}
