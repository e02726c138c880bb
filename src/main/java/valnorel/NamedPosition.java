/*
 * Package-visible record of a name, tag, description, count and position.
 */
package valnorel;

public final class NamedPosition {
    String tag;
    int count;
    String description;
    String name;
    int position;

    NamedPosition() {
    }
}
