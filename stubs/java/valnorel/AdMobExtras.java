package valnorel;

/**
 * Stand-in for the Play Services ads network extras class (AdMobExtras), renamed into this
 * package: the key under which a request's network extras are asked for.
 */
public final class AdMobExtras {
    /**
     * Unlike the public AdMobExtras, which is built from a Bundle and returns it from getExtras,
     * this stub cannot be built and has no members.
     */
    private AdMobExtras() {
    }
}
