// Stand-in for the tag manager's preview modes (under its obfuscated name).
package valnorel;

enum dyt {
    NONE,
    CONTAINER,
    CONTAINER_DEBUG
}
