package valnorel;

import java.util.ArrayList;

/**
 * Stand-in for the Play Services collection helpers, renamed into this package.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<T>();
    }
}
