/*
 * Static handles for one API: a client key, a builder, the descriptor built from them, and an
 * options marker singleton.
 */
package valnorel;

public final class ApiConstants2 {
    public static final ClientKey<ApiServiceClient> CLIENT_KEY = new ClientKey<>();
    static final PrioritizedApi<ApiServiceClient, ApiOptions> CLIENT_BUILDER = new ApiPriority();
    /**
     * Declared after both of its inputs, because static fields initialize top to bottom and an
     * earlier position would pass nulls.
     */
    public static final ApiDescriptor<ApiOptions> API = new ApiDescriptor<>(ApiConstants2.CLIENT_BUILDER, ApiConstants2.CLIENT_KEY);
    public static final ApiOptionsMarker OPTIONS_MARKER = new DefaultApiOptionsMarker();

    private ApiConstants2() {
    }
}
