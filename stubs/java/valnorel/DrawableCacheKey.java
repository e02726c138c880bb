package valnorel;

/**
 * Stand-in for the Play Services image manager's drawable cache key, renamed into this package:
 * a resource id and the transform flags applied to it.
 */
public final class DrawableCacheKey {
    private final int resId;
    private final int flags;

    public DrawableCacheKey(int resId, int flags) {
        this.resId = resId;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DrawableCacheKey)) {
            return false;
        }
        DrawableCacheKey other = (DrawableCacheKey) obj;
        return resId == other.resId && flags == other.flags;
    }

    @Override
    public int hashCode() {
        return ToStringFactory.hashCode(resId, flags);
    }
}
