package valnorel;

/**
 * Stand-in for the Play Services games logger that carries one tag (GamesLogger), renamed into
 * this package. Its owner only creates it.
 */
final class TaggedLogger {
    private final String tag;

    TaggedLogger(String tag) {
        this.tag = tag;
    }
}
