package valnorel;

/**
 * Stand-in for the Play Services API descriptor (Api), renamed into this package: the builder of
 * an API's client together with the key its client is registered under.
 */
public final class ApiDescriptor<O> {
    private final PrioritizedApi<?, O> clientBuilder;
    private final ClientKey<?> clientKey;

    public <C> ApiDescriptor(PrioritizedApi<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
