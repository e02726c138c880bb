// Stand-in for the tag manager's entry point as a container sees it (under its obfuscated name):
// Bt() gives its data layer.
package valnorel;

interface dvw {
    dvl Bt();
}
