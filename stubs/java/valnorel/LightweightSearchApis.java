package valnorel;

/**
 * Stand-in for the Play Services app data search API constants, renamed into this package: the
 * key its client is registered under.
 */
public final class LightweightSearchApis {
    public static final ClientKey<LightweightSearchClient> CLIENT_KEY = new ClientKey<>();

    private LightweightSearchApis() {
    }
}
