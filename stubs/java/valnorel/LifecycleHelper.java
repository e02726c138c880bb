package valnorel;

/**
 * Stand-in for the Play Services fragment wrappers (FragmentWrapper, SupportFragmentWrapper),
 * renamed into this package: the hosting fragment, handed to the remote fragment's factory.
 */
public final class LifecycleHelper {
    private final Object fragment;

    /**
     * Both factories also wrap a null fragment. The library's wrap methods return null instead.
     */
    private LifecycleHelper(Object fragment) {
        this.fragment = fragment;
    }

    public static LifecycleHelper create(android.app.Fragment fragment) {
        return new LifecycleHelper(fragment);
    }

    public static LifecycleHelper wrap(android.support.v4.app.Fragment fragment) {
        return new LifecycleHelper(fragment);
    }

    public Object getFragment() {
        return fragment;
    }
}
