/*
 * Non-instantiable class that holds a static TaggedLogger tagged "GamesJingle" and declares no
 * other members.
 */
package valnorel;

public final class GamesJingle
{
    private static final TaggedLogger LOGGER;

    static {
        LOGGER = new TaggedLogger("GamesJingle");
    }

    private GamesJingle() {
    }
}
