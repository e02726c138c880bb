package valnorel;

/**
 * Stand-in for the Play Services client key (Api.ClientKey), renamed into this package: an
 * identity under which the client of one API is registered and looked up.
 */
public final class ClientKey<C> {
    public ClientKey() {
    }
}
